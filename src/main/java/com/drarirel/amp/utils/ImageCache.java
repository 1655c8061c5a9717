/*
 * Keeps one process-wide map from string keys to bitmaps, so one screen can put a bitmap and
 * another can get it under the same key. The put, get and remove methods are synchronized on the
 * single instance, and the *Bitmap methods simply delegate to them.
 */
package com.drarirel.amp.utils;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands bitmaps between screens (picked photo to the crop screen and back) without putting them
 * in an Intent.
 */
public final class ImageCache {

    private static final ImageCache INSTANCE = new ImageCache();

    /**
     * An entry stays referenced until remove or clear is called; putting an existing key replaces
     * the earlier bitmap.
     */
    private final Map<String, Bitmap> bitmaps = new HashMap<>();

    private ImageCache() {
    }

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Bitmap bitmap) {
        bitmaps.put(key, bitmap);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }

    public synchronized Bitmap get(String key) {
        return bitmaps.get(key);
    }

    public Bitmap getBitmap(String key) {
        return get(key);
    }

    public synchronized void remove(String key) {
        bitmaps.remove(key);
    }

    public void removeBitmap(String key) {
        remove(key);
    }

    public synchronized void clear() {
        bitmaps.clear();
    }
}
