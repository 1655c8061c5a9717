/*
 * Declares two private int ids and a static instance field, nothing more.
 */
package com.drarirel.amp.manager;

public class TeamActivityModel {
    private int teamId;
    private int activityId;

    private static TeamActivityModel instance = null;
}
