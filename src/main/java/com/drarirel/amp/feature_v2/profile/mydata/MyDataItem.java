/*
 * Wraps one health metric type with its latest data for the profile list, and fixes at
 * construction which of two row layouts the adapter uses for it.
 */
package com.drarirel.amp.feature_v2.profile.mydata;

import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.schema.healthdata.MyDataBase;

import java.util.List;

public class MyDataItem {
    enum ViewType {
        MEASUREMENT_SECTION,
        EMPTY_SECTION
    }

    private HealthType dataType;
    private MyDataItem.ViewType viewType;

    private MyDataBase data;

    private int dataValue;

    private List<Integer> valueList;

    public MyDataItem(HealthType dataType, MyDataBase dataBase) {
        // Null or empty data gives EMPTY_SECTION, so a measurement row only ever receives
        // non-null, non-empty data.
        this.viewType = (dataBase == null || dataBase.isEmpty()) ? ViewType.EMPTY_SECTION : ViewType.MEASUREMENT_SECTION;
        this.dataType = dataType;
        this.data = dataBase;
    }

    public MyDataBase getData() {
        return data;
    }

    public HealthType getDataType() {
        return dataType;
    }

    public ViewType getViewType() {
        return viewType;
    }
}
