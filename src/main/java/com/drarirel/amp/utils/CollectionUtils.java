/*
 * Treats null as an empty collection. isNotEmpty, hasItems and isValid all return the opposite of
 * isEmpty.
 */
package com.drarirel.amp.utils;

import java.util.Collection;

/**
 * Null-safe collection checks.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        // The null check comes first, so isEmpty() is never called on null.
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean hasItems(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    public static boolean isValid(Collection<?> collection) {
        return isNotEmpty(collection);
    }
}
