/*
 * An empty abstract base type; it declares no fields or methods.
 */
package com.drarirel.amp.helper;

public abstract class HelperBase {
}
