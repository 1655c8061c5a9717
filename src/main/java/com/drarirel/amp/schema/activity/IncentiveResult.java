/*
 * Carries a single point count that can only be read here.
 */
package com.drarirel.amp.schema.activity;

public class IncentiveResult {
    private int point;

    public int getPoint() {
        return point;
    }
}
