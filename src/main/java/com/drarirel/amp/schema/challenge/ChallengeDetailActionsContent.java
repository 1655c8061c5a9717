/*
 * Serializable model with the same Type, State, Unit and Data keys as ChallengeDetailActions but
 * without the tracker fields. Each field has a getter, a setter and a chaining with* method.
 */
package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChallengeDetailActionsContent implements Serializable {

    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * Integer, not int, so an absent State key leaves null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("State")
    @Expose
    private Integer state;
    @SerializedName("Unit")
    @Expose
    private String unit;
    /**
     * The explicit null is the same as the default. A reply without Data leaves the list null
     * rather than empty, so check it before iterating.
     */
    @SerializedName("Data")
    @Expose
    private List<ChallengeDetailActionsData> data = null;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public ChallengeDetailActionsContent withUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ChallengeDetailActionsContent withType(String type) {
        this.type = type;
        return this;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public ChallengeDetailActionsContent withState(Integer state) {
        this.state = state;
        return this;
    }

    public List<ChallengeDetailActionsData> getData() {
        return data;
    }

    public void setData(List<ChallengeDetailActionsData> data) {
        this.data = data;
    }

    public ChallengeDetailActionsContent withData(List<ChallengeDetailActionsData> data) {
        this.data = data;
        return this;
    }
}
