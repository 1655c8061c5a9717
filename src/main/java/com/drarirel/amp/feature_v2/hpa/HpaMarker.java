/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.drarirel.amp.feature_v2.hpa;

public abstract class HpaMarker {
}
