/*
 * Carries one biometric's unit, its HealthyRange record and the list of segment bars it is drawn
 * against, and passes them between Android components as a Parcelable.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarirel.amp.schema.ResultWellmetricsBar;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;

import java.util.List;

public class MetricRangesInfo implements  Parcelable {

    private String unit;
    private List<ResultWellmetricsBar> resultBarList;
    private HealthyRange healthyRangeInfo;

    /**
     * resultBarList is a raw List. The getter exposes it as List<ResultWellmetricsBar> without a
     * check, so callers must supply only bars.
     */
    public MetricRangesInfo(String unit , HealthyRange healthyRangeInfo, List resultBarList) {
        this.unit = unit;
        this.healthyRangeInfo =healthyRangeInfo;
        this.resultBarList = resultBarList;
    }

    /**
     * Reads exactly what writeToParcel writes, in the same order.
     */
    protected MetricRangesInfo(Parcel in) {
        unit = in.readString();
        healthyRangeInfo = (HealthyRange) in.readSerializable();
        // The bar class's loader is needed to rebuild the list elements when the parcel is read.
        resultBarList = in.readArrayList(ResultWellmetricsBar.class.getClassLoader());
    }

    public HealthyRange getHealthyRangeInfo() {
        return healthyRangeInfo;
    }

    public List<ResultWellmetricsBar> getResultBarList() {
        return resultBarList;
    }

    public static final Creator<MetricRangesInfo> CREATOR = new Creator<MetricRangesInfo>() {
        @Override
        public MetricRangesInfo createFromParcel(Parcel in) {
            return new MetricRangesInfo(in);
        }

        @Override
        public MetricRangesInfo[] newArray(int size) {
            return new MetricRangesInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        // The range travels by Java serialization, so HealthyRange must be Serializable.
        dest.writeSerializable(healthyRangeInfo);
        dest.writeList(resultBarList);
    }
}
