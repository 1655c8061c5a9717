/*
 * Holds one team's entry in an activity ranking and derives whether the team met its target.
 */
package com.drarirel.amp.schema.activity;

import java.io.Serializable;

public class ActivityTeamRank implements Serializable {
    int id;
    int index;
    String teamName;
    double teamProgress;
    double teamTarget;
    int totalMembers;

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getTeamName() {
        return teamName;
    }

    public double getTeamProgress() {
        return teamProgress;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    /**
     * Uses >=, so progress 100.0 against a target of 100.0 counts as reached. teamTarget has no
     * getter and is read only here.
     */
    public boolean isTeamTargetReached(){
        return teamProgress >= teamTarget;
    }
}
