/*
 * Holds one chart point: a numeric value, a color, a date string and a display string. Lombok
 * generates a builder from the constructor, and the display getter drops ".0" text so whole
 * numbers show without a decimal.
 */
package com.drarirel.amp.uicomponent.wellmetricchart;

import lombok.Builder;

public class WellmetricChartEntity {

    private float value;
    
    private int color;

    private String date;
    
    private String displayValue;

    @Builder
    public WellmetricChartEntity(float value,int color, String date, String displayValue) {
        this.value = value;
        this.color = color;
        this.date = date;
        this.displayValue = displayValue;
    }

    public int getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    /**
     * Display Value convert 
     * ex: 24.0
     * to: 24
     */
    public String getDisplayValue() {
        // Throws a NullPointerException when displayValue is null; replace removes every ".0" in
        // the string, not only the trailing one.
        if (displayValue.endsWith(".0")){
            return displayValue.replace(".0", "");
        }return displayValue;
    }

    public float getValue() {
        return value;
    }
}
