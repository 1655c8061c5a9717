/*
 * Plain holder of one calendar day, with a getter and setter for each field. The parcel
 * constructor and writeToParcel must read and write the same seven fields in the same order.
 * CREATOR rebuilds items through that constructor when a parcel is unpacked.
 */
package com.drarirel.amp.features.detail.challenge.calendar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day of a challenge's progress calendar: its date and day names, the tracked value, and
 * whether it is done, selectable and selected. Parcelable so a week can travel in fragment
 * arguments.
 */
public class CalendarItem implements Parcelable {
    private String date;
    private String name;
    private String fullName;
    private double value;
    private boolean complete;
    private boolean canClick;
    private boolean selected;

    public CalendarItem() {
    }

    /**
     * Fields are read back in the exact order writeToParcel wrote them: three strings, one double,
     * then three booleans. Adding a field means adding it at the same place in both methods.
     */
    protected CalendarItem(Parcel in) {
        date = in.readString();
        name = in.readString();
        fullName = in.readString();
        value = in.readDouble();
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        complete = in.readByte() != 0;
        canClick = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(name);
        dest.writeString(fullName);
        dest.writeDouble(value);
        // Each flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (complete ? 1 : 0));
        dest.writeByte((byte) (canClick ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<CalendarItem> CREATOR = new Creator<CalendarItem>() {
        @Override
        public CalendarItem createFromParcel(Parcel in) {
            return new CalendarItem(in);
        }

        @Override
        public CalendarItem[] newArray(int size) {
            // Used when a whole array of items is unpacked from a parcel.
            return new CalendarItem[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
