/*
 * Empty abstract class with no members or behaviour of its own.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

public abstract class DiscoveryDetailBase {
}
