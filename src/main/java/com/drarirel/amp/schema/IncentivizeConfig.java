/*
 * Carries the points earned and the point total for an action of one Type, with its track date and
 * an optional message.
 */
package com.drarirel.amp.schema;

public class IncentivizeConfig {

    public enum Type {
        MOOD, GRATITUDE, WIN, VISION, PATH, PRACTICE, HABIT
    }

    private int earnedPoint;
    private int totalPoint;
    private Type type;
    private String trackDate;
    private String message;

    /**
     * Sets every field; the track date is stored but has no getter.
     */
    public IncentivizeConfig(int earnedPoint, int totalPoint, Type type, String trackDate, String message) {

        this.earnedPoint = earnedPoint;
        this.totalPoint = totalPoint;
        this.type = type;
        this.trackDate = trackDate;
        this.message = message;
    }
    /**
     * Same as the full constructor but leaves message null.
     */
    public IncentivizeConfig(int earnedPoint, int totalPoint, Type type, String trackDate) {

        this.earnedPoint = earnedPoint;
        this.totalPoint = totalPoint;
        this.type = type;
        this.trackDate = trackDate;
    }


    public int getEarnedPoint() {
        return earnedPoint;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public Type getType() {
        return type;
    }

}
