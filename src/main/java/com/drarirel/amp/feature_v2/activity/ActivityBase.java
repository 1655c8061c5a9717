/*
 * Declares an empty abstract base type that has no members or behavior.
 */
package com.drarirel.amp.feature_v2.activity;

public abstract class ActivityBase {
}
