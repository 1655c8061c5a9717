/*
 * Declares an empty abstract base type with no members of its own.
 */
package com.drarirel.amp.feature_v2.detail.practice;

public abstract class PracticeBase {
}
