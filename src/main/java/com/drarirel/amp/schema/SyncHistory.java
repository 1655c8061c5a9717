package com.drarirel.amp.schema;

import java.util.List;

import lombok.Builder;

/**
 * One week of ScaleSyncData items between firstDayOfWeek and lastDayOfWeek, with the dates kept as
 * strings.
 */
@Builder
public class SyncHistory {
    private String firstDayOfWeek;
    private String lastDayOfWeek;
    private int week;
    private List<ScaleSyncData> items;
}
