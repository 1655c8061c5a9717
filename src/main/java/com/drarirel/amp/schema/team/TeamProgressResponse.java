/*
 * Holds the team target, team progress and user progress as doubles, plus a completion time. It is
 * Serializable, and the completion time has no getter.
 */
package com.drarirel.amp.schema.team;

import java.io.Serializable;

public class TeamProgressResponse implements Serializable {

    private double teamTarget;
    private double teamProgress;
    private double userProgress;
    private String completedAt;

    public double getTeamProgress() {
        return teamProgress;
    }

    public double getTeamTarget() {
        return teamTarget;
    }

    public double getUserProgress() {
        return userProgress;
    }
}
