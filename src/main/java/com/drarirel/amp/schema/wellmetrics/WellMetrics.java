/*
 * Serializable model for one wellmetric reading. It carries the raw value, date and pass/fail
 * result, plus integer resource ids for display text, status enums, chart style and a nested list
 * of earlier readings. Lombok generates most accessors, and the two constructors set defaults
 * differently. formatDate and getResultType turn the stored strings into display or enum form, and
 * both fall back to an empty string or NONE instead of failing.
 */
package com.drarirel.amp.schema.wellmetrics;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * The builder calls the all-args constructor, not the no-arg one. So instances made with the
 * builder start with a null chartType and extraInfo 0 unless those are set, while the no-arg
 * constructor sets BAR and R.string.empty.
 */
@AllArgsConstructor
@Builder
public class WellMetrics implements Serializable {
    @Getter
    private String id;
    //Resource string
    @Getter
    private int infoHeader;
    //Resource string
    @Getter
    private int infoDesc;
    @Getter
    private int desc;
    //Resource string
    @Getter
    private int fact;
    //Resource string
    @Getter
    @Setter
    private int itemName;
    //Resource string
    @Getter
    @Setter
    private int unit;
    //Resource string
    @Getter
    @Setter
    private int detailName;
    //Resource string
    @Getter
    @Setter
    private int extraInfo;
    @Getter
    @Setter
    private int point;
    private float maxValue;
    @Getter
    private boolean isShowValueView;
    @Setter
    @Getter
    private boolean isFasting;
    @Setter
    @Getter
    private String biometricName;

    @Setter
    @Getter
    private String key;

    @Setter
    @Getter
    private String value;

    @Setter
    @Getter
    private String date;

    @Setter
    private String result;

    /**
     * Wellmetric name
     */
    @Getter
    @Setter
    private String typeName;

    @Getter
    @Setter
    private String dateHistoryLabel;
    @Getter
    private ASCVDData.Status ascvdStatus;

    @Getter
    @Setter
    private WellMetricsType type;

    @Getter
    @Setter
    private WellmetricStatus resultStatus;

    /**
     * Earlier readings, each itself a WellMetrics; hasHistorical treats both null and an empty
     * list as having none.
     */
    @Setter
    @Getter
    private List<WellMetrics> historical;

    @Setter
    @Getter
    private ChartType chartType;

    private HealthyRange.ResultType healthyRangeResult;
    
    @Getter
    @Setter
    private boolean isShowPointIgnoreResultType;
    @Getter
    @Setter
    @SerializedName("order")
    private WellmetricOrder wellmetricOrder;


    @Getter
    @Setter
    private float systolic;

    @Getter
    @Setter
    private float diastolic;

    @Getter
    @Setter
    private HealthyRange healthyRangeTCHDL;

    private String gender;
    private String birthday;
    @Getter
    private String race;
    @Getter
    private Boolean historyOfDiabetes;

    @Getter
    private Boolean smoker;
    @Getter
    private Boolean onHypertensionTreatment;

    public WellMetrics() {
        this.chartType = ChartType.BAR;
        this.extraInfo = R.string.empty;
    }

    /**
     * Gives an empty string in place of null, so callers can display it directly.
     */
    public String getValue() {
        return value != null ? value : "";
    }

    public boolean hasHistorical() {
        return historical != null && !historical.isEmpty();
    }

    public String getResult() {
        return result;
    }


    //Formatted Date
    public String getFormattedDate() {
        // Reads the stored yyyy-MM-dd string and renders it as month/day/two-digit year.
        return formatDate("MM/dd/yy");
    }

    /**
     * The stored date must be in yyyy-MM-dd form. A parse failure or a NullPointerException, for
     * example from a null date reaching the parser, is logged and yields an empty string rather
     * than propagating.
     */
    public String formatDate(String format) {
        try {
            return DateUtil.formatCalendarNullable(DateUtil.parseCalendar(date, "yyyy-MM-dd"), format);
        } catch (ParseException | NullPointerException e) {
            AppLogger.logException(e);
            return "";
        }
    }

    public enum ChartType {
        BAR, RECTANGLE, NONE
    }

    /**
     * Matches result against the PASS and FAIL strings ignoring case, so "pass" and "PASS" both
     * give PASS. An empty result, as judged by StringUtil.isEmpty, or any other text gives NONE.
     */
    public HealthyRange.ResultType getResultType() {
        if (StringUtil.isEmpty(result)) {
            return HealthyRange.ResultType.NONE;
        }
        if (result.equalsIgnoreCase(HealthyRange.ResultType.PASS.getResult())) {
            return HealthyRange.ResultType.PASS;
        } else if (result.equalsIgnoreCase(HealthyRange.ResultType.FAIL.getResult())) {
            return HealthyRange.ResultType.FAIL;
        }
        return HealthyRange.ResultType.NONE;
    }
}
