// Stand-in for Google Fit: the value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private double value;

    Value() {
    }

    public int asInt() {
        return (int) Math.round(value);
    }

    public float asFloat() {
        return (float) value;
    }

    public void setInt(int value) {
        this.value = value;
    }

    public void setFloat(float value) {
        this.value = value;
    }
}
