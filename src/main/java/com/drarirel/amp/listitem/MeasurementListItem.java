/*
 * Measurement row: viewType is a header or one of three measurement kinds; measurement holds
 * ScaleSyncData. No setters exist, so the builder sets everything.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.ScaleSyncData;

import lombok.Builder;
import lombok.Getter;

/**
 * Immutable once built.
 */
@Getter
@Builder
public class MeasurementListItem {
    private String title;
    private String titleName;
    private ViewType viewType;
    private ScaleSyncData measurement;

    public enum ViewType {
        MEASUREMENT_WEIGHT, MEASUREMENT_BODY_COMPOSITION, MEASUREMENT_BMI, HEADER
    }
}
