/*
 * Extends ProgramLevelItem with its own startPoint, currentPoint, completedCount, levelDeadline
 * and currentProgress fields, plus an assigned-cohort flag. These private fields hide the parent's
 * fields of the same names. The overrides read and write only the subclass copies, so values
 * stored in the parent's fields are never seen through these accessors.
 */
package com.drarirel.amp.schema;

public class ProgramCurrentLevel extends ProgramLevelItem {

    private int startPoint;
    private int currentPoint;
    private int completedCount;
    private String levelDeadline;
    private float currentProgress = 0;
    private boolean isAssignedCohort;


    /**
     * Returns 0 until setCurrentProgress is called.
     */
    public float getCurrentProgress() {
        return currentProgress;
    }

    public boolean isAssignedCohort() {
        return isAssignedCohort;
    }

    public void setAssignedCohort(boolean assignedCohort) {
        isAssignedCohort = assignedCohort;
    }

    @Override
    public int getCurrentPoint() {
        return currentPoint;
    }

    @Override
    public int getStartPoint() {
        return startPoint;
    }
    @Override
    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    @Override
    public void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }

    @Override
    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }

    @Override
    public void setStartPoint(int startPoint) {
        this.startPoint = startPoint;
    }
}
