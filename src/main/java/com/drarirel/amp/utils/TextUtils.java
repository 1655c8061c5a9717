/*
 * Declares an empty final class with no fields or methods.
 */
package com.drarirel.amp.utils;

public final class TextUtils {
}
