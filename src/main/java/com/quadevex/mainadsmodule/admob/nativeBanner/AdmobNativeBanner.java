/*
 * Shows a Google Mobile Ads native ad as a compact banner inside a FrameLayout. loadBannerAd can
 * show a placeholder, then requests an ad for the given unit id. On arrival it notifies the
 * GetNativeAdListener, sets isLoaded and calls displayDownloadNativeAd. That method inflates the
 * banner layout and fills in the headline, body, icon and call to action. It tints the button from
 * a stored preference color, or from the ad_button color when none is stored or parsing fails. The
 * bound NativeAdView then becomes the only child.
 */
package com.quadevex.mainadsmodule.admob.nativeBanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.utills.AnimationUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdmobNativeBanner extends FrameLayout
{
	private static final String TAG = "AdmobNativeBanner";

	public AdmobNativeBanner(@NonNull Context context)
	{
		super(context);
	}

	public AdmobNativeBanner(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}

	public AdmobNativeBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}


	private GetNativeAdListener nativeAdListener;
	public boolean isLoaded = false;


	public void displayDownloadNativeAd(NativeAd ad)
	{


		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh, detached view is inflated for each ad, so nothing from the previous ad view is
		// reused.
		NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.new_native_banner_ad, null,
				false);

		TextView textView = adView.findViewById(R.id.adtitle);
		textView.setText(ad.getHeadline());
		adView.setHeadlineView(textView);


		TextView textView1 = adView.findViewById(R.id.bodyText);

		textView1.setText(ad.getBody());
		adView.setBodyView(textView1);


		ImageView nativeIconView = adView.findViewById(R.id.nativeIconView);


		// With no icon, or if the Glide call throws, the ImageView is not registered as the icon
		// view.
		if (ad.getIcon() != null)
		{
			Uri strIcon = ad.getIcon().uri;

			try
			{
				Glide.with(this).load(strIcon).into(nativeIconView);
				adView.setIconView(nativeIconView);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		String string = ad.getCallToAction();
		MaterialButton button = adView.findViewById(R.id.button);
		button.setText(string);


		adView.setCallToActionView(button);


		// Any exception in this block lands in the catch, which still applies the ad_button tint.
		// This covers a failed animation call and a stored color that Color.parseColor rejects.
		try
		{
			AdsSharedPreferences adsSharedPreferences1 = new AdsSharedPreferences(getContext());
			if (adsSharedPreferences1.isAnimatable())
			{
				AnimationUtils.applyTextScaleAnimation(button, 500);
			}
			ColorStateList color;

			// The stored color is kept as hex digits without "#", so a stored "FF5722" is parsed
			// as "#FF5722".
			if (adsSharedPreferences1.loadColorData().isEmpty())
			{
				Log.d(TAG, "displayDownloadNativeAd: " + "color empty");
				color = ColorStateList.valueOf(getContext().getColor(R.color.ad_button));
			} else
			{
				Log.d(TAG, "displayDownloadNativeAd: " + "color" + adsSharedPreferences1.loadColorData());
				color = ColorStateList.valueOf(Color.parseColor("#" + adsSharedPreferences1.loadColorData()));
			}
			button.setBackgroundTintList(color);

		} catch (Exception e)
		{

			Log.d(TAG, "displayDownloadNativeAd: " + "color" + e.getMessage());
			button.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.ad_button)));
			e.printStackTrace();


		}

		// The ad is bound only after all asset views are registered.
		adView.setNativeAd(ad);
		removeAllViews();
		// A view inflated with a null root normally has no parent here. The check detaches it if
		// it does, since addView throws for a child that already has a parent.
		ViewGroup parent = (ViewGroup) adView.getParent();
		if (parent != null)
		{
			parent.removeView(adView);
		}
		addView(adView);


	}

	public void loadBannerAd(String formedId, AdListener adListener, boolean showLoadingView)
	{


		// Only GONE is reversed; an INVISIBLE view stays invisible.
		if (getVisibility() == GONE)
		{
			setVisibility(VISIBLE);
		}

		// The placeholder is added without clearing, so it stacks over any earlier ad view in the
		// FrameLayout until displayDownloadNativeAd removes all children.
		if (showLoadingView)
		{
			// 250 dp times density, truncated by the int cast: at density 2.0 this is exactly 500
			// px.
			setMinimumHeight((int) convertDpToPx(getContext(), 250));

			addView(View.inflate(getContext(), R.layout.placeholder_text, null));
		}
		String unitNative = formedId;
		AdLoader.Builder builder = new AdLoader.Builder(getContext(), unitNative);
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener()
		{
			@SuppressLint("SuspiciousIndentation")
			public void onNativeAdLoaded(@NonNull NativeAd am)
			{


				// Without a context the ad is released with destroy() instead of shown.
				if (getContext() == null)
				{
					am.destroy();
					return;
				}


				// The listener runs before rendering and before isLoaded becomes true.
				if (nativeAdListener != null)
				{


					nativeAdListener.onLoaded(am);
				}

				isLoaded = true;
				displayDownloadNativeAd(am);

			}
		});
		builder.withAdListener(adListener);
		NativeAdOptions.Builder adOption = new NativeAdOptions.Builder();
		adOption.mediaAspectRatio = 1;
		builder.withNativeAdOptions(adOption.build());
		AdLoader adLoader = builder.build();
		AdRequest.Builder request = new AdRequest.Builder();
		// Returns at once; the callback above runs when the SDK delivers an ad, and failures go
		// only to adListener.
		adLoader.loadAd(request.build());


	}

	public float convertDpToPx(Context context, float dp)
	{
		// A plain multiplication with no rounding; callers that cast to int truncate the result.
		return dp * context.getResources().getDisplayMetrics().density;
	}

	public interface GetNativeAdListener
	{
		void onLoaded(NativeAd nativeAd);
	}

	public void setListener(GetNativeAdListener nativeAdListener)
	{
		this.nativeAdListener = nativeAdListener;

	}
}
