/*
 * Groups one week's scale measurements with the first and last day strings of that week; the week
 * number has no getter.
 */
package com.drarirel.amp.schema;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
public class SyncHistory {
    @Getter
    private String firstDayOfWeek;
    @Getter
    private String lastDayOfWeek;
    private int week;
    @Getter
    private List<ScaleSyncData> items;
}
