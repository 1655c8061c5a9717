/*
 * Carries the weekly sync histories with paging details and a measurement setting; only the
 * histories and the measurement can be read.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.apptype.SettingValue;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
public class SyncHistoryResponse {
    @Getter
    private List<SyncHistory> syncHistories;
    private Paging paging;
    private int totalCurrentPage;
    @Getter
    private SettingValue measurement;
}
