/*
 * Declares an empty abstract type, with no fields or methods, for discovery classes to extend.
 */
package com.drarirel.amp.feature_v2.discovery;

public abstract class DiscoveryBase {
}
