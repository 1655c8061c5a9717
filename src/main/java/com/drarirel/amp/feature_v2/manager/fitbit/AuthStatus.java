/*
 * Integer codes for how a Fitbit sign-in attempt ended.
 */
package com.drarirel.amp.feature_v2.manager.fitbit;

public class AuthStatus {
    public static final int SUCCESS = 1;
    public static final int DISMISSED = 2;
    public static final int FAILED = 3;
}
