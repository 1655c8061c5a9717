/*
 * Carries the data for one row of a well-metrics list, where viewType picks one of eleven layouts
 * and only the fields that layout reads need values. Rows come from Lombok's builder, which calls
 * the all-field constructor, or from the no-argument, view-type-only and four-argument metric
 * constructors. Setters then adjust the view type, expansion, empty state, point label, keys,
 * ranges, tobacco data and order type in place.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.schema.wellmetrics.TobaccoData;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsGroupType;
import com.drarirel.amp.schema.wellmetrics.WellmetricKey;

import java.util.List;

import lombok.Builder;

@Builder
public class WellMetricListItem {

    /**
     * These four fields hold int values rather than text; getIcon and getName expose the first
     * two.
     */
    private int icon;
    private int name;
    private int desc;
    private int fact;
    private int totalPoints;
    private boolean isScreeningOptionsAvailable;
    private boolean isExpanded;
    private boolean isWellmetricsEmptyState;
    private String titleName;
    private String placeholder;
    private String wellmetricOrderType;
    private String dateSelected;
    private String programPeriod;

    private WellMetricsGroupType type;
    private List<WellMetrics> wellMetricsList;

    /**
     * Left null by the no-argument constructor and by a builder call that skips it, until
     * setViewType assigns one.
     */
    private ViewType viewType;

    /*For wellmetric key*/
    private List<WellmetricKey> wellmetricKeys;

    private ASCVDData ascvdData;
    private List<HealthyRange> healthyRanges;

    private TobaccoData tobaccoData;

    private boolean showPointLabel;

    /**
     * Leaves every field at its Java default: 0, false or null.
     */
    public WellMetricListItem() {
    }

    public WellMetricListItem(ViewType viewType) {
        this.viewType = viewType;
    }

    /**
     * Lombok's builder calls this constructor with every field in declaration order, so adding,
     * removing or reordering a field means changing this parameter list to match, or the builder
     * stops compiling. The raw List parameters are stored into the typed fields without any
     * element check.
     */
    public WellMetricListItem(int icon, int name, int desc, int fact, int totalPoints,
                              boolean isScreeningOptionsAvailable, boolean isExpanded, boolean isWellmetricsEmptyState,
                              String titleName, String placeholder, String wellmetricOrderType, String dateSelected,
                              String programPeriod, WellMetricsGroupType type,
                              List wellMetricsList, ViewType viewType, List wellmetricKeys, ASCVDData ascvdData,
                              List healthyRanges, TobaccoData tobaccoData, boolean showPointLabel) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.fact = fact;
        this.totalPoints = totalPoints;
        this.isScreeningOptionsAvailable = isScreeningOptionsAvailable;
        this.isExpanded = isExpanded;
        this.isWellmetricsEmptyState = isWellmetricsEmptyState;
        this.titleName = titleName;
        this.placeholder = placeholder;
        this.wellmetricOrderType = wellmetricOrderType;
        this.dateSelected = dateSelected;
        this.programPeriod = programPeriod;
        this.type = type;
        this.wellMetricsList = wellMetricsList;
        this.viewType = viewType;
        this.wellmetricKeys = wellmetricKeys;
        this.ascvdData = ascvdData;
        this.healthyRanges = healthyRanges;
        this.tobaccoData = tobaccoData;
        this.showPointLabel = showPointLabel;
    }

    /**
     * Builds a metric row: viewType is fixed to METRIC, and every field not passed here stays at
     * its default, so totalPoints is 0 and isExpanded is false.
     */
    public WellMetricListItem(List wellMetricsList, int icon, int name, WellMetricsGroupType type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
        this.wellMetricsList = wellMetricsList;
        viewType = ViewType.METRIC;
    }

    public void setWellmetricsEmptyState(boolean isEmpty) {
        isWellmetricsEmptyState = isEmpty;
    }

    public ASCVDData getAscvdData() {
        return ascvdData;
    }

    public String getDateSelected() {
        return dateSelected;
    }

    public List<HealthyRange> getHealthyRanges() {
        return healthyRanges;
    }

    public int getIcon() {
        return icon;
    }

    public int getName() {
        return name;
    }

    public String getProgramPeriod() {
        return programPeriod;
    }

    public String getTitleName() {
        return titleName;
    }

    public TobaccoData getTobaccoData() {
        return tobaccoData;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public WellMetricsGroupType getType() {
        return type;
    }

    public ViewType getViewType() {
        return viewType;
    }

    /**
     * Returns the same list as getWellMetrics, only as a raw List, so callers cast its elements.
     */
    public List getWellMetricsList() {
        return wellMetricsList;
    }

    public List getWellmetricKeys() {
        return wellmetricKeys;
    }

    public String getWellmetricOrderType() {
        return wellmetricOrderType;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isScreeningOptionsAvailable() {
        return isScreeningOptionsAvailable;
    }

    public boolean isShowPointLabel() {
        return showPointLabel;
    }

    public boolean isWellmetricsEmptyState() {
        return isWellmetricsEmptyState;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setHealthyRanges(List healthyRanges) {
        this.healthyRanges = healthyRanges;
    }

    public void setShowPointLabel(boolean showPointLabel) {
        this.showPointLabel = showPointLabel;
    }

    public void setTobaccoData(TobaccoData tobaccoData) {
        this.tobaccoData = tobaccoData;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public void setWellmetricKeys(List wellmetricKeys) {
        this.wellmetricKeys = wellmetricKeys;
    }

    public void setWellmetricOrderType(String wellmetricOrderType) {
        this.wellmetricOrderType = wellmetricOrderType;
    }

    /**
     * METRIC is the only constant a constructor picks on its own; the others arrive through the
     * builder, the view-type constructor or setViewType.
     */
    public enum ViewType {
        METRIC, BUTTON, HEADER, METRIC_FILTER_DATE, NO_DATA_PLACEHOLDER, ERROR_MESSAGE,
        ASCVD, HEALTHY_RANGES, TOBACCO, SUPPORT_LINK, KEY
    }

    /**
     * Typed view of wellMetricsList; changing the returned list also changes what
     * getWellMetricsList returns, since both hand out the same reference.
     */
    public List<WellMetrics> getWellMetrics() {
        return wellMetricsList;
    }

    /**
     * Forwards to setWellmetricsEmptyState, so both setters change the same flag.
     */
    public void setEmptyState(boolean isEmpty) {
        setWellmetricsEmptyState(isEmpty);
    }
}
