/*
 * Loads an image from a content URI in two passes: it first reads only the bounds to pick a
 * power-of-two sample size, then decodes down-sampled, caps the longest side at MAX_SIZE and
 * rotates the result upright from the EXIF orientation. loadBitmapSafely returns null instead of
 * throwing, and saveBitmapToCache writes a bitmap as a JPEG file into the app cache directory.
 */
package com.drarirel.amp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.drarirel.amp.application.AMPApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loading picked or captured photos at a workable size, scaling and saving them for upload.
 */
public final class PhotoUtil {

    /** Longest side a loaded photo is brought down to. */
    private static final int MAX_SIZE = 1024;

    private PhotoUtil() {
    }

    /** Decodes the image at the URI, down-sampled to about MAX_SIZE and turned upright. */
    public static Bitmap loadScaledBitmap(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Fills only outWidth and outHeight without allocating pixels; this read uses up the
        // stream, so it is opened again for the real decode.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sampleSize = 1;
        // Doubles the sample size while halving again would still leave the longer side at
        // MAX_SIZE or more. For a 4000 px side, 2000 ≥ 1024 gives 2, then 1000 < 1024 stops, so
        // about 2000 px is decoded and later scaled to 1024.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it can't decode; raising IOException here lets
        // loadBitmapSafely turn that into null.
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + uri);
        }
        return rotateToExif(context, uri, scaleBitmapToFit(bitmap, MAX_SIZE));
    }

    /** Like loadScaledBitmap, but null when the URI is null or the image can't be read. */
    public static Bitmap loadBitmapSafely(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // RuntimeException is also caught, e.g. a SecurityException from the resolver.
        try {
            return loadScaledBitmap(context, uri);
        } catch (IOException | RuntimeException e) {
            AppLogger.logException(e);
            return null;
        }
    }

    private static Bitmap rotateToExif(Context context, Uri uri, Bitmap bitmap) {
        int degrees = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Only the three pure rotations are mapped; flipped orientations and a missing tag
                // leave the bitmap unrotated.
                degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            }
        } catch (IOException | RuntimeException e) {
            AppLogger.logDebug(e);
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Scales down, keeping the aspect ratio, so neither side exceeds maxSize. */
    public static Bitmap scaleBitmapToFit(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxSize && height <= maxSize) {
            return bitmap;
        }
        // The smaller ratio keeps both sides within maxSize, e.g. 2000x1500 fitted to 1024 gives
        // 0.512 and so 1024x768.
        float ratio = Math.min((float) maxSize / width, (float) maxSize / height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * ratio)),
                Math.max(1, Math.round(height * ratio)), true);
    }

    public static Bitmap scaleImage(Bitmap bitmap, int maxSize) {
        return scaleBitmapToFit(bitmap, maxSize);
    }

    /** Writes the bitmap as a JPEG file in the cache directory, for upload. */
    public static File saveBitmapToCache(Bitmap bitmap) {
        File file = new File(AMPApplication.getContext().getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // Rethrows the failure as an unchecked IllegalStateException, so callers get no
            // checked exception.
            throw new IllegalStateException("Cannot write " + file, e);
        }
        return file;
    }
}
