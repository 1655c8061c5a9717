package com.drarirel.amp.schema;

import lombok.Builder;

/**
 * Built only through the builder; no getters or setters are declared.
 */
@Builder
public class TimeIndicatorEntity {
    private Type type;
    private String valueDisplay;
    private int value;
    private boolean isSelected;
    private WeekEntity weekEntity;

    public enum Type {
        WEEK,
        MONTH,
        YEAR,
        ALL
    }
}
