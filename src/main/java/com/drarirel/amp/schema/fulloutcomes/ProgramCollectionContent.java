/*
 * Read-only model of one item in a program collection, either a path or an activity as given by
 * contentType, carrying scheduling, points and progress data. Every field has a getter. Progress
 * is kept as raw user, team and group progress/target pairs that this class never compares.
 */
package com.drarirel.amp.schema.fulloutcomes;

import com.drarirel.amp.schema.ActivePractice;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Progress;
import com.drarirel.amp.schema.Recurrence;

public class ProgramCollectionContent {
    private ActivePractice activePractice;
    private String assignToLevel;
    private String completedAt;
    private double groupProgress;
    private double groupTarget;
    /**
     * The field and isGroup() share a name, which Java allows because fields and methods live in
     * separate namespaces.
     */
    private boolean isGroup;
    private String headerImageUrl;
    private int id;
    private String joinedAt;
    private int point;
    private Progress progress;
    private boolean required;
    private Recurrence recurrence;
    /**
     * Team, user and group values each pair a progress with a target as doubles. Unlike
     * ActivityTeamRank, this class derives no reached check from them.
     */
    private double teamProgress;
    private double teamTarget;
    private double userProgress;
    private double userTarget;
    private String title;
    /**
     * contentType separates paths from activities, while type holds an Activity.Type. The two are
     * separate fields and nothing here checks them against each other.
     */
    private ContentType contentType;
    private Activity.Type type;
    private Activity.SizeType sizeType;

    public ActivePractice getActivePractice() {
        return activePractice;
    }

    public String getAssignToLevel() {
        return assignToLevel;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public double getGroupProgress() {
        return groupProgress;
    }

    public double getGroupTarget() {
        return groupTarget;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public int getId() {
        return id;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public String getJoinedAt() {
        return joinedAt;
    }

    public int getPoint() {
        return point;
    }

    public Progress getProgress() {
        return progress;
    }

    public Recurrence getRecurrence() {
        return recurrence;
    }

    public Activity.SizeType getSizeType() {
        return sizeType;
    }

    public double getTeamProgress() {
        return teamProgress;
    }

    public double getTeamTarget() {
        return teamTarget;
    }

    public String getTitle() {
        return title;
    }

    public Activity.Type getType() {
        return type;
    }

    public double getUserProgress() {
        return userProgress;
    }

    public double getUserTarget() {
        return userTarget;
    }

    public boolean isRequired() {
        return required;
    }

    public enum ContentType {
        PATH, ACTIVITY
    }



}
