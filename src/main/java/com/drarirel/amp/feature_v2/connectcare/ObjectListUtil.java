/*
 * Builds an unmodifiable list of exactly three objects; List.of rejects null elements, so any null
 * argument throws NullPointerException.
 */
package com.drarirel.amp.feature_v2.connectcare;

import java.util.List;

public abstract class ObjectListUtil {
    public static List<Object> listOf(Object first, Object second, Object third) {
        return List.of(new Object[]{first, second, third});
    }
}
