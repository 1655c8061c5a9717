/*
 * Models one biometric reading from the ConnectCare service and adapts it for the glucose graph,
 * with Gson mapping snake_case JSON keys onto the fields. The creation date string is parsed again
 * on each call to getCreationDateAsCalendar, which getDate and getReading reuse. The raw reading
 * status string drives getStatus, and getStatus drives both getState and the colour held by each
 * Status constant.
 */
package com.drarirel.amp.schema.connectcare;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.Graphable;
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose;
import com.drarirel.amp.schema.healthdata.VitalReading;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * Reading returned by the ConnectCare service. It is plotted through Graphable, with getDate as
 * the x value and getValue as the y value.
 */
public class ConnectCareBiometricReading implements Graphable {
    @SerializedName("creation_date")
    private String creationDate;
    @SerializedName("reading_id")
    private int readingId;
    @SerializedName("reading_status")
    private String readingStatus;

    /**
     * Unlike the other fields this one is public, so it can be written directly as well as through
     * setReadingType.
     */
    @SerializedName("reading_type")
    public String readingType;
    @SerializedName("reading_units")
    private String readingUnit;

    @SerializedName("reading_value")
    private int readingValue;

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setReadingId(int readingId) {
        this.readingId = readingId;
    }

    public void setReadingStatus(String readingStatus) {
        this.readingStatus = readingStatus;
    }

    public void setReadingType(String readingType) {
        this.readingType = readingType;
    }

    public void setReadingUnit(String readingUnit) {
        this.readingUnit = readingUnit;
    }

    public void setReadingValue(int readingValue) {
        this.readingValue = readingValue;
    }

    public int getReadingId() {
        return readingId;
    }

    public int getReadingValue(){
        return readingValue;
    }

    public String getReadingStatus() {
        return readingStatus;
    }

    public String getReadingUnit() {
        return readingUnit;
    }
    public String getCreationDate() {
        return creationDate;
    }

    public String getReadingType() {
        return readingType;
    }

    /**
     * Parses creationDate against a pattern ending in a literal Z on every call. Any exception
     * from the parse is printed and becomes a null return, so getDate and getReading can carry a
     * null date.
     */
    public Calendar getCreationDateAsCalendar() {
        Calendar calendar;

        try {
            calendar = DateUtil.convertStr2Cal(creationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return calendar;

    }


    @Override
    public Calendar getDate(){
        return getCreationDateAsCalendar();
    }

    @Override
    public float getValue() {
        // The int reading widens to float for the graph's y value.
        return readingValue;
    }

    @Override
    public BGMBloodGlucose.PercentState getState() {
        // ABOVE maps to ABOVE_TARGET and BELOW to BELOW_TARGET. IN_RANGE, the fallback for every
        // other status, maps to IN_TARGET.
        Status status = getStatus();
        return status == Status.ABOVE ? BGMBloodGlucose.PercentState.ABOVE_TARGET
                : status == Status.BELOW ? BGMBloodGlucose.PercentState.BELOW_TARGET : BGMBloodGlucose.PercentState.IN_TARGET;
    }

    /**
     * A glucose reading with this value and date (no carbs, meal tag or journal).
     */
    @Override
    public VitalReading getReading() {
        // getDate is used rather than the raw string, so the parsed Calendar, or null on an
        // unparseable date, goes into the reading.
        return new VitalReading(getDate(), readingValue, 0f, null, null);
    }

    public Status getStatus(){
        // Matching ignores case, so "ABOVE" and "above" both give ABOVE. Any other text, including
        // an empty string, falls to IN_RANGE. readingStatus must be non-null, because
        // equalsIgnoreCase is called on it.
        if(readingStatus.equalsIgnoreCase("above"))
            return Status.ABOVE;
        else if(readingStatus.equalsIgnoreCase("below"))
            return Status.BELOW;
        else
            return Status.IN_RANGE;
    }

    /**
     * Each constant resolves its colour resource once, when the enum class is first initialized,
     * and keeps that int for getColor.
     */
    public enum Status{
        BELOW(ResourceUtils.getColor(R.color.connect_care_blood_sugar_below)),
        IN_RANGE(ResourceUtils.getColor(R.color.connect_care_blood_sugar_in_range)),
        ABOVE(ResourceUtils.getColor(R.color.connect_care_blood_sugar_above));
        private int color;

        public int getColor() {
            return color;
        }

        Status(int color) {
            this.color = color;
        }
    }


}
