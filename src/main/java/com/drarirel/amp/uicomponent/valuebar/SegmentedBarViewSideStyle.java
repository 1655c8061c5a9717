/*
 * Integer constants naming three side styles for a segmented bar: NORMAL, ROUNDED and ANGLE.
 */
package com.drarirel.amp.uicomponent.valuebar;

public class SegmentedBarViewSideStyle {

    public static final int NORMAL = 0;

    public static final int ROUNDED = 1;

    public static final int ANGLE = 2;
}
