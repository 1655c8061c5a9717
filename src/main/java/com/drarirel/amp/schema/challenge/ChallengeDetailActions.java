/*
 * Serializable model of one action block in a challenge detail, holding type, tracker, state,
 * unit, a data list and an untyped learn-button value. Each such field has a getter, a setter and
 * a with* variant that assigns the value and returns this, so several values can be set in one
 * chained expression.
 */
package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChallengeDetailActions implements Serializable {

    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * Integer rather than int, so a missing Tracker or State key stays null instead of 0, and
     * unboxing such a null into an int throws NullPointerException.
     */
    @SerializedName("Tracker")
    @Expose
    private Integer tracker;
    @SerializedName("State")
    @Expose
    private Integer state;
    @SerializedName("Unit")
    @Expose
    private String unit;
    @SerializedName("Data")
    @Expose
    private List<ChallengeDetailActionsData> data = null;
    /**
     * Declared as Object, so Gson fills it with whatever generic structure the JSON holds, such as
     * a map, list, string, number or boolean, or null.
     */
    @SerializedName("TrackerLearnButton")
    @Expose
    private Object trackerLearnButton;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * For example, new ChallengeDetailActions().withType(t).withUnit(u) yields one object with
     * both values set.
     */
    public ChallengeDetailActions withType(String type) {
        this.type = type;
        return this;
    }

    public void setDetails(ChallengeDetailActionsContent details) {
    }

    public Integer getTracker() {
        return tracker;
    }

    public void setTracker(Integer tracker) {
        this.tracker = tracker;
    }

    public ChallengeDetailActions withTracker(Integer tracker) {
        this.tracker = tracker;
        return this;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public ChallengeDetailActions withState(Integer state) {
        this.state = state;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public ChallengeDetailActions withUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public List<ChallengeDetailActionsData> getData() {
        return data;
    }

    public void setData(List<ChallengeDetailActionsData> data) {
        this.data = data;
    }

    public ChallengeDetailActions withData(List<ChallengeDetailActionsData> data) {
        this.data = data;
        return this;
    }

    public Object getTrackerLearnButton() {
        return trackerLearnButton;
    }

    public void setTrackerLearnButton(Object trackerLearnButton) {
        this.trackerLearnButton = trackerLearnButton;
    }

    public ChallengeDetailActions withTrackerLearnButton(Object trackerLearnButton) {
        this.trackerLearnButton = trackerLearnButton;
        return this;
    }

    public ChallengeDetailActions withDetails(ChallengeDetailActionsContent content) {
        return this;
    }
}
