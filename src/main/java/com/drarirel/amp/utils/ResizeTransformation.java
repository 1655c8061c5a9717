package com.drarirel.amp.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that brings an image down to the screen width, keeping its aspect ratio,
 * so large resource images don't exhaust memory.
 */
public class ResizeTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (maxWidth <= 0 || source.getWidth() <= maxWidth) {
            return source;
        }
        int height = Math.max(1, Math.round(source.getHeight() * (maxWidth / (float) source.getWidth())));
        Bitmap result = Bitmap.createScaledBitmap(source, maxWidth, height, true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "resize_to_screen_width";
    }
}
