/*
 * Bundles the summary data for one user: scale pairing time, habit summary, latest measurement,
 * ASCVD data, and lists of habits, messages, paths, surveys and activities.
 */
package com.drarirel.amp.schema;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Only the builder creates instances, since no constructor is declared here.
 */
@Builder
public class Summaries {
    @Getter
    private String reviveScalePairedAt;

    /**
     * Habits summary
     */
    @Getter
    private HabitSummaries habitSummaries;

    /**
     * Recent scale data
     */
    @Getter
    private ScaleSyncData lastMeasurement ;
    /**
     * The only field that has a setter, so it is the only one that can be replaced after building.
     */
    @Setter
    @Getter
    private ASCVDData ascvdData;

    /**
     * Active habit list.
     */
    @Getter
    private ArrayList<Habit> activeHabits;

    /**
     * User messages.
     * */
    @Getter
    private ArrayList<Message> userMessages;

    /**
     * Recommended paths.
     */
    @Getter
    private ArrayList<Path> recommendedPaths;
    /**
     * Active paths
     */
    @Getter
    private ArrayList<Path> activePaths;
    /**
     * Revive paths.
     */
    @Getter
    private ArrayList<Path> revivePaths;

    @Getter
    private ArrayList<Survey> heartbeatSurvey;

    private List<Activity> myActivities;
}
