/*
 * Describes a glucose target range: a unit string plus integer lower and upper bounds, with Gson
 * mapping the JSON keys shown on each field. Instances come from the four-argument constructor,
 * from the no-argument defaults or from deserialization.
 */
package com.drarirel.amp.schema.connectcare;

import com.google.gson.annotations.SerializedName;

public class ConnectCareGlucoseRange {
    @SerializedName("member_UUID")
    private String memberUUID;

    @SerializedName("bound_value_units")
    private String boundValueUnit;

    @SerializedName("lower_range_bound_value")
    private int lowerRangeBoundValue;

    @SerializedName("upper_range_bound_value")
    private int upperRangeBoundValue;

    public ConnectCareGlucoseRange(String memberUUID, String boundValueUnit, int lowerRangeBoundValue, int upperRangeBoundValue){
        this.memberUUID = memberUUID;
        this.boundValueUnit = boundValueUnit;
        this.lowerRangeBoundValue = lowerRangeBoundValue;
        this.upperRangeBoundValue = upperRangeBoundValue;
    }

    public String getMemberUUID() {
        return memberUUID;
    }

    public String getBoundValueUnit() {
        return boundValueUnit;
    }

    public int getLowerRangeBoundValue() {
        return lowerRangeBoundValue;
    }

    public int getUpperRangeBoundValue() {
        return upperRangeBoundValue;
    }

    /**
     * Only checks that each bound is above zero, so a lower bound of 0 makes the range invalid.
     */
    public boolean isValid(){
        return  lowerRangeBoundValue > 0 && upperRangeBoundValue > 0;
    }

    //Default value
    public ConnectCareGlucoseRange(){
        // The defaults give 40 to 170 mg/dL, which passes isValid. memberUUID stays null.
        boundValueUnit = "mg/dL";
        lowerRangeBoundValue = 40;
        upperRangeBoundValue = 170;
    }
}
