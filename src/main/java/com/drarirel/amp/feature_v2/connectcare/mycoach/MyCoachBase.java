/*
 * Declares an empty abstract class that has no members of its own.
 */
package com.drarirel.amp.feature_v2.connectcare.mycoach;

public abstract class MyCoachBase {
}
