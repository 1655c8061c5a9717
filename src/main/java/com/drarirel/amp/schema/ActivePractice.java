package com.drarirel.amp.schema;

import java.io.Serializable;

/**
 * Serializable progress record for one practice, readable only through getters, since the class
 * has no setters or constructor arguments.
 */
public class ActivePractice implements Serializable {
    private String currentPracticeBackground;
    private int currentPracticeId;
    private String currentPracticeName;
    private int id;
    private boolean isUnlocked;
    private String latestStepName;
    /**
     * Kept as a String, so any date it holds is not parsed or checked here.
     */
    private String nextPracticeUnlockedAt;
    private int practiceIndex;
    private int stepCount;

    public String getCurrentPracticeBackground() {
        return currentPracticeBackground;
    }

    public int getCurrentPracticeId() {
        return currentPracticeId;
    }

    public String getCurrentPracticeName() {
        return currentPracticeName;
    }

    public int getId() {
        return id;
    }

    public String getLatestStepName() {
        return latestStepName;
    }

    public String getNextPracticeUnlockedAt() {
        return nextPracticeUnlockedAt;
    }

    public int getPracticeIndex() {
        return practiceIndex;
    }

    public int getStepCount() {
        return stepCount;
    }

    /**
     * The getter has the same name as the boolean field it returns.
     */
    public boolean isUnlocked() {
        return isUnlocked;
    }
}
