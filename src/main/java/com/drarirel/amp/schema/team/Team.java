/*
 * Describes one team: its name, target and progress figures, member counts and member list, a
 * deletion marker and an attached activity. It is Serializable, and setTeamName is its only
 * setter.
 */
package com.drarirel.amp.schema.team;

import com.drarirel.amp.schema.Activity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Team implements Serializable {
    private int id;
    private String teamName;
    private String deletedAt;
    private double teamTarget;
    private double teamProgress;
    private int totalMembers;
    private int teamSize;
    private List<Member> members;
    /**
     * Gson fills this field from the JSON key customActivity rather than activity.
     */
    @SerializedName("customActivity")
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    /**
     * Kept as raw text; nothing here parses it.
     */
    public String getDeletedAt() {
        return deletedAt;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the held list itself, so any change a caller makes is seen by every holder of this
     * Team.
     */
    public List<Member> getMembers() {
        return members;
    }

    public String getTeamName() {
        return teamName;
    }

    public double getTeamProgress() {
        return teamProgress;
    }

    public int getTeamSize() {
        return teamSize;
    }

    public double getTeamTarget() {
        return teamTarget;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
