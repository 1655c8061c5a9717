package com.drarirel.amp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.drarirel.amp.application.AMPApplication;

import java.io.File;

/**
 * Builds the camera intent for a photo and remembers where the camera writes it.
 */
public final class CameraUtil {

    private static Uri currentPictureUri;

    private CameraUtil() {
    }

    /**
     * An image-capture intent that writes a full-size photo to a new file in the cache (shared
     * through the app's FileProvider, authority "&lt;package&gt;.provider").
     */
    public static Intent createCameraIntent(boolean frontCamera) {
        Context context = AMPApplication.getContext();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File directory = new File(context.getCacheDir(), "camera");
        directory.mkdirs();
        File photo = new File(directory, "photo_" + System.currentTimeMillis() + ".jpg");
        currentPictureUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photo);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, currentPictureUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (frontCamera) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        }
        return intent;
    }

    /** The file the last camera intent writes to, or null before one was made. */
    public static Uri getCurrentPictureUri() {
        return currentPictureUri;
    }
}
