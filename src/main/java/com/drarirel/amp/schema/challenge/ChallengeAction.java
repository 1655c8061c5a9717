/*
 * Serializable model of one tracking action on a challenge, holding its progress entries, a detail
 * text and link, a unit, a type string and an int state.
 */
package com.drarirel.amp.schema.challenge;

import java.io.Serializable;
import java.util.List;

public class ChallengeAction implements Serializable {
    /**
     * The capitalized names match the response keys under Gson's default naming, so renaming a
     * field would stop it from being filled.
     */
    private List<ChallengeTrackerProgress> Data;
    private ChallengeActionDetail Details;
    private String Unit;
    private String Type;
    private int State;

    public List<ChallengeTrackerProgress> getData() {
        return Data;
    }

    public void setData(List<ChallengeTrackerProgress> data) {
        Data = data;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public ChallengeActionDetail getDetails() {
        return Details;
    }

    public void setDetails(ChallengeActionDetail detail) {
        Details = detail;
    }
}
