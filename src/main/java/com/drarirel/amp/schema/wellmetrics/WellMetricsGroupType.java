/*
 * Names the groups metrics are sorted into, with UN_KNOWN alongside them.
 */
package com.drarirel.amp.schema.wellmetrics;

public enum WellMetricsGroupType {
    BLOOD_PRESSURE,
    BMP,
    CHOLESTEROL,
    GLUCOSE,
    WAIST_HEIGHT,
    BODY_MASS,
    WAIST,
    ASCVD,
    UN_KNOWN
}
