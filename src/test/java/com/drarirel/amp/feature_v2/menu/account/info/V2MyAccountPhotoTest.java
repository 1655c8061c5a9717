/*
 * Follows the avatar upload on the account screen. The upload button opens a dialog, and its
 * library option starts an activity for a result that wraps an ACTION_PICK request. The test plays
 * the gallery's part by registering PNG bytes for a content URI and returning that URI. That makes
 * the account screen start the crop screen. Completing the crop and returning its result leads to
 * an upload, which the test detects by avatarUrl appearing in the server's profile.
 */
package com.drarirel.amp.feature_v2.menu.account.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestRule;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.features.profile.ImageCropActivity;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** A photo picked from the library is cropped and uploaded as the member's avatar. */
@RunWith(RobolectricTestRunner.class)
public class V2MyAccountPhotoTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    @Test
    public void libraryPhotoIsCroppedAndUploaded() {
        V2MyAccountActivity account = Robolectric.buildActivity(V2MyAccountActivity.class).setup().get();
        // Waiting for the name means that the screen has finished loading the user before the
        // upload starts.
        TestBackend.await(() -> "Parker Page".contentEquals(((TextView) account.findViewById(R.id.tv_name)).getText()));

        account.findViewById(R.id.bt_upload_image).performClick();
        // The latest dialog is the one the upload button just showed; its image option chooses the
        // photo library.
        ShadowDialog.getLatestDialog().findViewById(R.id.imgUploadImage).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(account).getNextStartedActivityForResult();
        // The started intent carries the actual pick request in EXTRA_INTENT, and that is the one
        // checked.
        Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The gallery hands back a photo.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 64 by 64 bitmap is encoded as PNG; the quality value of 100 does not matter to
        // lossless PNG.
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The shadow content resolver serves these bytes when the app opens the URI, since
        // Robolectric has no media store behind it.
        shadowOf(account.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(account).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));

        ShadowActivity.IntentForResult crop = shadowOf(account).getNextStartedActivityForResult();
        ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.btnComplete).performClick();
        // Only the crop screen's result code is forwarded; the data intent is null.
        shadowOf(account).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), null);
        // The upload finishes later, so the test polls the stored profile until it gains an
        // avatarUrl.
        TestBackend.await(() -> JsonParser.parseString(TestSession.get("cms/prod2/v1/user")).getAsJsonObject()
                .getAsJsonObject("profile").has("avatarUrl"));
    }
}
