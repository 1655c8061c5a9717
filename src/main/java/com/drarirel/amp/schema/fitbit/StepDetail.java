package com.drarirel.amp.schema.fitbit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One day of a Fitbit time series: the date and its value. Fitbit sends the value as text; text
 * that is not a whole number reads as 0.
 */
public class StepDetail implements Serializable {
    @SerializedName("dateTime")
    private String date;
    private String value;

    public String getDate() {
        return date;
    }

    public int getValue() {
        try {
            return value == null ? 0 : (int) Math.round(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
