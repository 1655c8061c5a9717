/*
 * Holds one row of a well-metric detail screen, with type naming which of eight row kinds it is
 * and so which fields it fills. Lombok's builder creates rows through the explicit all-field
 * constructor. Only desc can be changed afterwards, and six fields can also be read through a
 * second getter that returns the same value.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellmetricFact;

import java.util.List;

import lombok.Builder;

@Builder
public class WellmetricDetailListItem {

    private Type type;
    private String headerName;
    private String desc;
    private boolean showHeaderDesc;
    private WellMetrics history;
    private List<WellMetrics> wmHistoryList;
    private WellmetricFact wellmetricFact;
    private List<SearchListItem> biometricMarkerData;

    /**
     * The builder passes the fields in declaration order, so this parameter list has to follow any
     * change to the fields.
     */
    public WellmetricDetailListItem(Type type, String headerName, String desc, boolean showHeaderDesc,
                                    WellMetrics history, List wmHistoryList, WellmetricFact wellmetricFact,
                                    List biometricMarkerData) {
        this.type = type;
        this.headerName = headerName;
        this.desc = desc;
        this.showHeaderDesc = showHeaderDesc;
        this.history = history;
        this.wmHistoryList = wmHistoryList;
        this.wellmetricFact = wellmetricFact;
        this.biometricMarkerData = biometricMarkerData;
    }

    public List getBiometricMarkerData() {
        return biometricMarkerData;
    }

    public String getDesc() {
        return desc;
    }

    public String getHeaderName() {
        return headerName;
    }

    public WellMetrics getHistory() {
        return history;
    }

    public Type getType() {
        return type;
    }

    public WellmetricFact getWellmetricFact() {
        return wellmetricFact;
    }

    public List getWmHistoryList() {
        return wmHistoryList;
    }

    public boolean isShowHeaderDesc() {
        return showHeaderDesc;
    }

    /**
     * Also changes what getRightDesc returns, since both read desc.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public enum Type {
        HEADER, VALUE, HISTORY, KEY, INFO, TREND, BLOOD_GLUCOSE_ITEM, BIOMETRIC_MARKER_DATA
    }

    // The detail screen reads the fields under these names.

    public String getTitle() {
        return headerName;
    }

    public String getRightDesc() {
        return desc;
    }

    /**
     * Reads showHeaderDesc, so the date flag and the header description flag are one value.
     */
    public boolean isShowDate() {
        return showHeaderDesc;
    }

    public WellMetrics getHistoryItem() {
        return history;
    }

    public WellmetricFact getFact() {
        return wellmetricFact;
    }

    /**
     * Same reference as getBiometricMarkerData, returned as a raw List.
     */
    public List getBiometricMarkers() {
        return biometricMarkerData;
    }
}
