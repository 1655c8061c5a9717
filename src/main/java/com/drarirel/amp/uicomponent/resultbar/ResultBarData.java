/*
 * Holds one segment of a ResultBar: its fill color and alpha, the range from startValue to
 * endValue that it covers, and an integer value.
 */
package com.drarirel.amp.uicomponent.resultbar;

import java.io.Serializable;

public class ResultBarData implements Serializable {

	private int color;
	private int value;
	private float startValue, endValue;
	private int alpha;

	/**
	 * Leaves the range at 0 to 0 and alpha at 0, which ResultBar draws fully transparent.
	 */
	public ResultBarData(int color, int value) {
		this.color = color;
		this.value = value;
	}
	
	public ResultBarData(int color, int value, float startValue, float endValue) {
		this.color = color;
		this.startValue = startValue;
		this.endValue = endValue;
		this.value = value;
		this.alpha = 50;
	}

	public int getAlpha() {
		return alpha;
	}

	public int getColor() {
		return color;
	}

	public float getEndValue() {
		return endValue;
	}

	public float getStartValue() {
		return startValue;
	}

	public int getValue() {
		return value;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

}
