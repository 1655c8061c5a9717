/*
 * Holds one int per home section, with defaults myProgress 0, inbox 1, recommendations 2, paths 3,
 * habits 4 and challenges 5. Every value can be set, but only paths and habits can be read back.
 */
package com.drarirel.amp.schema;

public class HomeArrange {
    private int inbox = 1;
    private int recommendations = 2;
    private int paths = 3;
    private int habits = 4;
    private int challenges = 5;
    private int myProgress = 0;

    public int getHabits() {
        return habits;
    }

    public int getPaths() {
        return paths;
    }

    public void setChallenges(int challenges) {
        this.challenges = challenges;
    }

    public void setHabits(int habits) {
        this.habits = habits;
    }

    public void setInbox(int inbox) {
        this.inbox = inbox;
    }

    public void setMyProgress(int myProgress) {
        this.myProgress = myProgress;
    }

    public void setPaths(int paths) {
        this.paths = paths;
    }

    public void setRecommendations(int recommendations) {
        this.recommendations = recommendations;
    }
}
