/*
 * Declares an empty abstract type that carries no fields or methods.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

public abstract class WellmetricsDetailHelper {
}
