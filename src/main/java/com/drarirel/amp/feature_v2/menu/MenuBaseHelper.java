/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.drarirel.amp.feature_v2.menu;

public abstract class MenuBaseHelper {
}
