/*
 * Holds one tracked mood entry: its date, mood value, free-text detail, owner id and points, plus
 * reward and level fields. It implements Parcelable so Android components can pass it to each
 * other. The Parcel constructor and writeToParcel must keep the same field order. The date and
 * mood status are converted only when asked for.
 */
package com.drarirel.amp.schema.mood;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.utils.DateUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

public class Mood implements Parcelable {

    int id;
    String trackingDate;
    String moodValue;
    String moodDetail;
    int userId;
    int point;
    int totalPoint;
    List<String> rewards;
    int currentLevel;
    int totalLevel;

    public Mood() {}

    public int getId() {
        return id;
    }

    public String getMoodDetail() {
        return moodDetail;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Only these seven fields travel,
     * so on an unparcelled copy rewards is null and currentLevel and totalLevel are 0.
     */
    public Mood(Parcel in) {
        id = in.readInt();
        trackingDate = in.readString();
        moodValue = in.readString();
        moodDetail = in.readString();
        userId = in.readInt();
        point = in.readInt();
        totalPoint = in.readInt();
    }

    /**
     * Lets Android rebuild Mood instances and arrays from a Parcel, as the Parcelable contract
     * requires.
     */
    public static final Creator<Mood> CREATOR = new Creator<Mood>() {
        @Override
        public Mood createFromParcel(Parcel in) {
            return new Mood(in);
        }

        @Override
        public Mood[] newArray(int size) {
            return new Mood[size];
        }
    };

    /**
     * Converts the stored text with MoodStatus.valueOf on every call, so moodValue must be a
     * string that method accepts.
     */
    public MoodStatus getMoodStatus() {
        return MoodStatus.valueOf(moodValue);
    }

    public int getPoint() {
        return point;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setMoodValue(String moodValue) {
        this.moodValue = moodValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(trackingDate);
        dest.writeString(moodValue);
        dest.writeString(moodDetail);
        dest.writeInt(userId);
        dest.writeInt(point);
        dest.writeInt(totalPoint);
    }

    public String getTrackingDate() {
        return trackingDate;
    }

    /**
     * Parses trackingDate as year-month-day. A ParseException is swallowed and null is returned,
     * so callers must check for null.
     */
    public Calendar getTrackingDateCalendar() {
        try {
            return DateUtil.parseCalendar(trackingDate, "yyyy-MM-dd");
        } catch (
                ParseException ignored) {
            return null;
        }
    }

    public void setTrackingDate(String trackingDate) {
        this.trackingDate = trackingDate;
    }
}
