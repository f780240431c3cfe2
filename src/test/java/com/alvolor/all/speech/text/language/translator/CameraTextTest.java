/*
 * Drives the camera button of Translator_Activity. Images drawn with text go through the gallery
 * pick and the crop screen, and the tests expect the recognized lines in the input, a translation
 * from the test servers, and a toast for an image with no text. They also step through the camera
 * permission flow, with request code 103, its rationale dialog, its settings warning and the
 * capture intent.
 */
package com.alvolor.all.speech.text.language.translator;

import static com.alvolor.all.speech.text.language.translator.AppTestSupport.startNext;
import static com.alvolor.all.speech.text.language.translator.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTextTest {
    private Translator_Activity activity;

    @Before
    public void launch() throws Exception {
        AppTestSupport.startServers();
        // setup runs create, start and resume. Idling the main looper then runs what those steps
        // posted, so each test starts from a settled screen.
        activity = Robolectric.buildActivity(Translator_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Uri image(String... lines) throws Exception {
        // The height grows by 120 px per line so every baseline at 160 + 120*i fits. Two lines
        // give 900x400 with baselines at 160 and 280, and no lines give a blank white 900x160
        // image.
        Bitmap bitmap = Bitmap.createBitmap(900, 160 + 120 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(72);
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], 60, 160 + 120 * i, paint);
        // Every call writes the same file name, so a later image overwrites the earlier one in the
        // cache dir.
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Camera button, gallery choice, picked image, crop screen. */
    private void pickFromGallery(Uri image) {
        activity.cameraButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.open_gallery).performClick();
        assertFalse(dialog.isShowing());
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Plays the gallery app's part by returning the image Uri as the data of the pick result.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));

        // Peeked rather than taken, so startNext can still consume the crop intent. The peeked
        // copy is what receiveResult matches.
        Intent cropRequest = shadowOf(activity).peekNextStartedActivity();
        CropImageActivity crop = startNext(activity, CropImageActivity.class);
        // Hands the crop screen's result code and intent back to the activity, as the system does
        // when cropping finishes.
        shadowOf(activity).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void photographedTextIsRecognizedAndTranslated() throws Exception {
        pickFromGallery(image("good morning", "my friend"));

        // Every recognized line is expected to end with a newline, the last one included. The
        // source is expected to switch to Auto Detect.
        assertEquals("good morning\nmy friend\n", activity.inputText.getText().toString());
        assertEquals("Auto Detect", activity.sourceLanguageText.getText().toString());
        // The translation comes from a background request, so the test waits for the progress bar
        // to hide before reading it.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        // startsWith rather than equals, so extra text after the expected words still passes. The
        // actual text is the failure message.
        assertTrue(activity.translatedText.getText().toString(),
                activity.translatedText.getText().toString().startsWith("buenos días"));
    }

    @Test
    public void blankImageSaysTextNotDetected() throws Exception {
        // Prefilled so the test can see the input cleared when no text is found.
        activity.inputText.setText("old");
        pickFromGallery(image());
        assertEquals("Text not detected..", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.inputText.getText().toString());
    }

    @Test
    public void cameraAsksForPermissionsFirst() {
        activity.cameraButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.open_camera).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(103, shadowOf(activity).getLastRequestedPermission().requestCode);

        // denied after the explanation was shown: the settings dialog
        activity.rationaleDialogShown = true;
        // Two results are reported: the first denied and the second granted, since 0 is
        // PERMISSION_GRANTED. The permission names are left null.
        activity.onRequestPermissionsResult(103, new String[2], new int[] {PackageManager.PERMISSION_DENIED, 0});
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning!", shadowOf(warning).getTitle().toString());
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(warning.isShowing());

        // with both granted the camera opens
        activity.onRequestPermissionsResult(103, new String[2], new int[] {0, 0});
        assertTrue(activity.permissionsGranted);
        // Registers an app that answers ACTION_IMAGE_CAPTURE, so the package manager can resolve
        // the capture intent when the camera is chosen again.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        camera.activityInfo.applicationInfo = new ApplicationInfo();
        camera.activityInfo.applicationInfo.packageName = "camera.app";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.cameraButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.open_camera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
    }

    @Test
    public void rationaleDialogAsksBeforeTheSystemPrompt() {
        // Makes shouldShowRequestPermissionRationale return true for CAMERA, so
        // requestCameraPermissions is expected to show its own dialog first.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        activity.requestCameraPermissions();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permissions", shadowOf(rationale).getTitle().toString());
        assertTrue(activity.rationaleDialogShown);
        // No system request has been made while the rationale dialog is open. It is expected only
        // after the positive button and an idle.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(103, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
