/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.drarirel.amp.feature_v2.home;

public abstract class AbstractHomeBase {
}
