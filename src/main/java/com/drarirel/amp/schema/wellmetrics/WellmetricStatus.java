/*
 * Holds two int status codes together with a list of result-bar entries. All three are set once in
 * the constructor and only read back through getters.
 */
package com.drarirel.amp.schema.wellmetrics;

import com.drarirel.amp.uicomponent.resultbar.ResultBarData;

import java.io.Serializable;
import java.util.List;

public class WellmetricStatus implements Serializable {
    private int colorStatus;
    private int stringStatus;
    private List<ResultBarData> resultBarDataList;

    /**
     * The raw List parameter is stored as given, with no element type check, and the caller's list
     * object itself is kept.
     */
    public WellmetricStatus(int colorStatus, int stringStatus, List resultBarDataList) {
        this.colorStatus = colorStatus;
        this.stringStatus = stringStatus;
        this.resultBarDataList = resultBarDataList;
    }

    public int getColorStatus() {
        return colorStatus;
    }

    public List<ResultBarData> getResultBarDataList() {
        return resultBarDataList;
    }

    public int getStringStatus() {
        return stringStatus;
    }

}
