package com.drarirel.amp.schema.limeade;

/**
 * One criterion of a partner level: its name, points and whether it is met. Keys are the
 * partner's own ("name", "points", "is_complete").
 */
public class LimeadeCriteria {
    private String name;
    private int points;
    private boolean is_complete;

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }

    public boolean is_complete() {
        return is_complete;
    }
}
