/*
 * Integer constants choosing between a ONE_SIDED and a TWO_SIDED side text style.
 */
package com.drarirel.amp.uicomponent.valuebar;

public class SegmentedBarViewSideTextStyle {

    public final static int ONE_SIDED = 0;

    public final static int TWO_SIDED = 1;
}
