/*
 * One coloured bar segment with start and end values. All three are fixed by the constructor and
 * read back through getters.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class ResultWellmetricsBar implements Serializable {
    private String color;
    private float startValue;
    private float endValue;

    public ResultWellmetricsBar(String color, float startValue, float endValue) {
        this.color = color;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public String getColor() {
        return color;
    }

    public float getEndValue() {
        return endValue;
    }

    public float getStartValue() {
        return startValue;
    }
}
