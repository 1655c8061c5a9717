/*
 * Serializable answer option that carries display text, order, length and numeric limits, a
 * default value and a unit. Its selection and response state can be changed through its two
 * setters. Lombok supplies the builder and both constructors.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Answer implements Serializable {

    private int id;
    private String content;
    private String answerTitle;
    private String answerText;
    private int orderIndex;
    private int maxLength;
    /**
     * A double, unlike the int minValue and maxValue bounds it may sit between.
     */
    private double defaultValue;
    private boolean isSelected;
    private String unit;
    private int minValue;
    private int maxValue;
    private String answerValue;
    private String answerResponse;

    public String getAnswerResponse() {
        return answerResponse;
    }

    public String getAnswerText() {
        return answerText;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public int getId() {
        return id;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * No other field besides isSelected has a setter.
     */
    public void setAnswerResponse(String answerResponse) {
        this.answerResponse = answerResponse;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
