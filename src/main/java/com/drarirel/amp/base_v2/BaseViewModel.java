/*
 * Empty class with no fields or methods, available as a common superclass.
 */
package com.drarirel.amp.base_v2;

public class BaseViewModel {
}
