/*
 * Holds only a private constant naming index 1 as the top compound drawable.
 */
package com.drarirel.amp.utils;

public final class TintUtils {
    private static final int COMPOUND_DRAWABLE_INDEX_TOP = 1;
}
