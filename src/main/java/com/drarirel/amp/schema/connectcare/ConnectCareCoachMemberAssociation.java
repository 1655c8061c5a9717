/*
 * Links a coach id, read from the JSON key coach_id, with its ConnectCareCoach object; both fields
 * are public, so they can also be set without the accessors.
 */
package com.drarirel.amp.schema.connectcare;

import com.google.gson.annotations.SerializedName;

public class ConnectCareCoachMemberAssociation {
    @SerializedName("coach_id")
    public int coachId;
    public ConnectCareCoach coach;

    public ConnectCareCoach getCoach() {
        return coach;
    }

    public int getCoachId() {
        return coachId;
    }

    public void setCoach(ConnectCareCoach coach) {
        this.coach = coach;
    }
}
