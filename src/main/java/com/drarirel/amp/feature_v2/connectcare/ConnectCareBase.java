/*
 * Declares an empty abstract class with no fields or methods, so it holds no state or behavior.
 */
package com.drarirel.amp.feature_v2.connectcare;

public abstract class ConnectCareBase {

}
