/*
 * Describes one row of a weight history list; type tells which of three row kinds it is, and
 * Lombok generates its builder, getters and setters.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.schema.ScaleSyncData;

import lombok.Builder;
import lombok.Setter;
import lombok.Getter;

@Builder
@Getter
@Setter
public class WeightHistoryListItem {

    private String startDate;
    private String endDate;
    private ScaleSyncData measurement;
    private Type type;
    private SettingValue settingValue;

    public enum Type {
        WEIGH_IN, DATE, WEIGHT_INFO
    }
}
