/*
 * Renders a Google Mobile Ads native ad inside a FrameLayout, with text and button colors taken
 * from XML attributes or setters. loadAd can show a placeholder, then builds an AdLoader for the
 * given unit id. When an ad arrives, the loader notifies the registered GetNativeAdListener, sets
 * isLoaded and hands the ad to displayDownloadNativeAd. That method inflates a fresh NativeAdView,
 * fills and registers each asset view, and tints the button from a stored preference color or the
 * field default. It then makes the result the only child. The color fields are read only at
 * display time.
 */
package com.quadevex.mainadsmodule.admob.nativeAd;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdmobNativeRegular extends FrameLayout
{

	public AdmobNativeRegular(@NonNull Context context)
	{
		super(context);
		init(context, null);
	}

	public AdmobNativeRegular(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public AdmobNativeRegular(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context, attrs);

	}

	private GetNativeAdListener nativeAdListener;
	/**
	 * Set to true on a successful load and never reset by this class; a failed load leaves it as
	 * it was.
	 */
	public boolean isLoaded = false;
	/**
	 * These defaults apply when the view is built in code. init overwrites all five when an
	 * AttributeSet is present, with its own fallbacks, so the button text becomes white there
	 * instead of DKGRAY.
	 */
	private int titleTextColor = Color.BLACK;
	private int bodyTextColor = Color.DKGRAY;
	private int placeholderTextColor = Color.DKGRAY;
	private int buttonBackgroundColor = Color.BLUE;
	private int buttonTextColor = Color.DKGRAY;


	private void init(Context context, @Nullable AttributeSet attrs)
	{
		// The one-argument constructor passes null, so the field defaults stay in place.
		if (attrs != null)
		{
			TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAd, 0, 0);

			try
			{


				titleTextColor = typedArray.getColor(R.styleable.NativeAd_titleTextColor, context.getColor(android.R.color.black));
				bodyTextColor = typedArray.getColor(R.styleable.NativeAd_bodyTextColor, context.getColor(android.R.color.darker_gray));
				placeholderTextColor = typedArray.getColor(R.styleable.NativeAd_placeholderTextColor, context.getColor(android.R.color.darker_gray));
				buttonBackgroundColor = typedArray.getColor(R.styleable.NativeAd_buttonBackgroundColor, context.getColor(R.color.ButtonText));
				buttonTextColor = typedArray.getColor(R.styleable.NativeAd_buttonTextColor, context.getColor(android.R.color.white));


			} finally
			{
				// Recycling in finally returns the TypedArray even if a color lookup throws.
				typedArray.recycle();
			}
		}

	}


	public void displayDownloadNativeAd(NativeAd ad)
	{


		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no root and attachToRoot false, so each call yields a detached view that
		// is added below once the old content is cleared.
		NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.admob_extended_regular_native, null, false);


		TextView textView = adView.findViewById(R.id.adtitle);
		textView.setText(ad.getHeadline());
		textView.setTextColor(titleTextColor);
		// Each asset view is registered with the NativeAdView so the SDK ties clicks and
		// impressions to that view.
		adView.setHeadlineView(textView);


		TextView textView1 = adView.findViewById(R.id.bodyText);
		textView1.setText(ad.getBody());
		textView1.setTextColor(bodyTextColor);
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

		String textButton = ad.getCallToAction();
		TextView button = adView.findViewById(R.id.button);
		button.setText(textButton);
		button.setTextColor(buttonTextColor);

		adView.setCallToActionView(button);
		// The block below shares one try. If the animation call or the preference read throws, the
		// tint is skipped and the button keeps its layout background.
		AdsSharedPreferences adsSharedPreferences1 = new AdsSharedPreferences(getContext());

		try
		{
			if (adsSharedPreferences1.isAnimatable())
			{
				AnimationUtils.applyTextScaleAnimation(button, 500);
			}
			ColorStateList color;

			// An empty stored color falls back to buttonBackgroundColor. Otherwise the stored hex
			// digits get a leading "#", so a stored "FF5722" becomes "#FF5722". A value that
			// Color.parseColor rejects throws and is caught below.
			if (adsSharedPreferences1.loadColorData().isEmpty())
			{

				Log.d("btn_color", "empty");
				color = ColorStateList.valueOf(buttonBackgroundColor);

			} else
			{
				Log.d("btn_color", adsSharedPreferences1.loadColorData());
				color = ColorStateList.valueOf(Color.parseColor("#" + adsSharedPreferences1.loadColorData()));
			}

			button.setBackgroundTintList(color);

		} catch (Exception e)
		{
			e.printStackTrace();


		}


		MediaView viewById1 = adView.findViewById(R.id.nativeAdMediaView);

		adView.setMediaView(viewById1);

		// setNativeAd runs after every asset view is registered, so the ad is bound to a fully
		// populated view.
		adView.setNativeAd(ad);

		// Clearing first removes the previous ad view and any loading placeholder, so only the new
		// ad remains.
		removeAllViews();
		addView(adView);

	}

	/**
	 * formedId is passed to AdLoader as the ad unit id. adListener receives the SDK's lifecycle
	 * events such as failures, while a loaded ad goes through the callback below. Each call starts
	 * a separate request.
	 */
	public void loadAd(String formedId, AdListener adListener, boolean showLoadingState)
	{


		// Only GONE is reversed; an INVISIBLE view stays invisible.
		if (getVisibility() == GONE)
		{
			setVisibility(VISIBLE);
		}

		if (showLoadingState)
		{
			// Reserves 250 dp while loading, for example 500 px at density 2.0. The placeholder is
			// added on top of any existing children until displayDownloadNativeAd clears them.
			this.setMinimumHeight(convertDpToPx(getContext(), 250.0));
			View view = View.inflate(getContext(), R.layout.placeholder_text, null);
			TextView textView = view.findViewById(R.id.placeholderText);
			textView.setTextColor(placeholderTextColor);
			addView(view);
		}
		String unitNative = formedId;
		AdLoader.Builder builder = new AdLoader.Builder(getContext(), unitNative);
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener()
		{
			@SuppressLint("SuspiciousIndentation")
			public void onNativeAdLoaded(@NonNull NativeAd am)
			{


				// If there is no context the ad is released with destroy() and nothing is shown.
				if (getContext() == null)
				{
					am.destroy();
					return;
				}


				// The external listener is told before the ad is rendered and before isLoaded
				// changes.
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
		// Returns at once; the callback above runs later, when the SDK delivers an ad.
		adLoader.loadAd(request.build());


	}

	public interface GetNativeAdListener
	{
		void onLoaded(NativeAd nativeAd);
	}

	public void setListener(GetNativeAdListener nativeAdListener)
	{
		this.nativeAdListener = nativeAdListener;

	}

	/**
	 * Animates the MediaView's layout-params height, from its current stored value to
	 * targetWidthInDp converted to pixels, over 500 ms.
	 */
	public void animateHeightIncrease(MediaView mediaView, int targetWidthInDp)
	{
		ViewGroup.LayoutParams params = mediaView.getLayoutParams();
		int initialWidth = params.height;
		int targetWidth = convertDpToPx(mediaView.getContext(), targetWidthInDp);

		ValueAnimator animator = ValueAnimator.ofInt(initialWidth, targetWidth);
		animator.setDuration(500);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				int value = (Integer) animation.getAnimatedValue();
				// The same LayoutParams object is changed on each frame and set again, so the view
				// lays out with the new height.
				params.height = value;
				mediaView.setLayoutParams(params);
			}
		});
		animator.start();
	}

	public int convertDpToPx(Context context, double dp)
	{
		// applyDimension scales by display density and Math.round takes the nearest integer: 250
		// dp at density 2.625 gives 656.25, which rounds to 656 px.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics()));
	}

	public int getBodyTextColor()
	{
		return bodyTextColor;
	}

	public int getButtonBackgroundColor()
	{
		return buttonBackgroundColor;
	}

	public int getButtonTextColor()
	{
		return buttonTextColor;
	}

	public int getPlaceholderTextColor()
	{
		return placeholderTextColor;
	}

	public int getTitleTextColor()
	{
		return titleTextColor;
	}


	/**
	 * The setters only store the value. Views already shown are not recolored until the next
	 * displayDownloadNativeAd, or the next loadAd placeholder for the placeholder color.
	 */
	public void setBodyTextColor(int bodyTextColor)
	{
		this.bodyTextColor = bodyTextColor;
	}


	public void setButtonBackgroundColor(int buttonBackgroundColor)
	{
		this.buttonBackgroundColor = buttonBackgroundColor;
	}


	public void setButtonTextColor(int buttonTextColor)
	{
		this.buttonTextColor = buttonTextColor;
	}


	public void setPlaceholderTextColor(int placeholderTextColor)
	{
		this.placeholderTextColor = placeholderTextColor;
	}


	public void setTitleTextColor(int titleTextColor)
	{
		this.titleTextColor = titleTextColor;
	}
}
