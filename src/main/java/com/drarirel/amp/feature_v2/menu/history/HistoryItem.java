/*
 * Models one points-history row: point text, a name, a date string and a colour int for the point.
 * writeToParcel and the Parcel constructor move only the three strings, in the same order. CREATOR
 * rebuilds items through that constructor, which sets the colour to the grayscale-900 resource
 * instead of reading it back.
 */
package com.drarirel.amp.feature_v2.menu.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResourceUtils;

public class HistoryItem implements Parcelable {

    private String point;
    private String name;
    private String date;
    private int pointColor;

    public HistoryItem(String point, String name, String date, int pointColor) {
        // The default colour is looked up and then overwritten by the pointColor argument, so the
        // argument's value is what the item keeps.
        this.pointColor = ResourceUtils.getColor(R.color.neutral_grayscale_900);
        this.point = point;
        this.name = name;
        this.date = date;
        this.pointColor = pointColor;
    }

    public HistoryItem(Parcel in) {
        this.pointColor = ResourceUtils.getColor(R.color.neutral_grayscale_900);
        // Reads must follow the write order in writeToParcel (point, name, date), or the fields
        // swap.
        this.point = in.readString();
        this.name = in.readString();
        this.date = in.readString();
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public String getPoint() {
        return point;
    }

    public int getPointColor() {
        return pointColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(point);
        dest.writeString(name);
        dest.writeString(date);
    }

    public static final Parcelable.Creator<HistoryItem> CREATOR
            = new Parcelable.Creator<HistoryItem>() {
        @Override
        public HistoryItem createFromParcel(Parcel in) {
            return new HistoryItem(in);
        }

        @Override
        public HistoryItem[] newArray(int size) {
            return new HistoryItem[size];
        }
    };

}
