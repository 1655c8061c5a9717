/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.drarirel.amp.feature_v2.profile;

public abstract class ProfileBase {}
