/*
 * An abstract class with no members; subclasses gain nothing but the type.
 */
package com.drarirel.amp.utils;

public abstract class UtilityBase {
}
