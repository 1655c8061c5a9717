/*
 * Empty abstract class with no members, so subclasses inherit nothing from it.
 */
package com.drarirel.amp.feature_v2.path.practice;

public abstract class PracticeMarker {
}
