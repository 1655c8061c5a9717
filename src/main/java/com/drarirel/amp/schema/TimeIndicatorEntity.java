package com.drarirel.amp.schema;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Built only through the builder; only the selected flag can change afterwards.
 */
@Builder
@Getter
public class TimeIndicatorEntity {
    private Type type;
    private String valueDisplay;
    private int value;
    @Setter
    private boolean isSelected;
    private WeekEntity weekEntity;

    public enum Type {
        WEEK,
        MONTH,
        YEAR,
        ALL
    }
}
