/*
 * An empty abstract base class that holds no state and defines no behaviour.
 */
package com.drarirel.amp.features.detail.utils;

public abstract class AbstractDetailUtil {

    public AbstractDetailUtil() {
    }
}
