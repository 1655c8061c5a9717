package com.drarirel.amp.schema.limeade;

/**
 * The member's partner profile; only the point balance is read.
 */
public class LimeadeProfile {
    private int points;

    public int getPoints() {
        return points;
    }
}
