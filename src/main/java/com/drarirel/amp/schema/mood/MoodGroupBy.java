/*
 * Holds one grouped mood count: a year, month and week, a mood value, how many entries fell into
 * that group, and the group's start date. Like Mood it is Parcelable, and its Parcel constructor
 * and writeToParcel share one fixed field order. It converts its strings to MoodStatus and
 * Calendar only when asked.
 */
package com.drarirel.amp.schema.mood;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.utils.DateUtil;

import java.util.Calendar;

public class MoodGroupBy implements Parcelable {
    private int year;
    private int month;
    private int week;
    private String moodValue;
    private int countNumber;
    private String startDate;

    /**
     * The order here must mirror writeToParcel: year, month, week, moodValue, countNumber,
     * startDate. Any mismatch shifts every later field, because Parcel values are read by
     * position.
     */
    public MoodGroupBy(Parcel in) {
        year = in.readInt();
        month = in.readInt();
        week = in.readInt();
        moodValue = in.readString();
        countNumber = in.readInt();
        startDate = in.readString();
    }

    public static final Creator<MoodGroupBy> CREATOR = new Creator<MoodGroupBy>() {
        @Override
        public MoodGroupBy createFromParcel(Parcel in) {
            return new MoodGroupBy(in);
        }

        @Override
        public MoodGroupBy[] newArray(int size) {
            return new MoodGroupBy[size];
        }
    };

    public int getYear() {
        return this.year;
    }

    public Calendar getStartDateCalendar() {
        return DateUtil.tryParseCalendar(startDate, "yyyy-MM-dd");
    }

    public int getCountNumber() {
        return countNumber;
    }

    /**
     * Uses the same valueOf conversion as Mood.getMoodStatus, so moodValue must be a string
     * MoodStatus accepts.
     */
    public MoodStatus getMoodStatus() {
        return MoodStatus.valueOf(moodValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(week);
        dest.writeString(moodValue);
        dest.writeInt(countNumber);
        dest.writeString(startDate);
    }
}
