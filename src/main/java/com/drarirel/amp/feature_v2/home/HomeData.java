/*
 * Collects the data loaded for the home screen in one mutable object: auth config, the user,
 * several activity and path lists, feature flags, walkthrough entries, coaching, program and
 * well-metrics status, and the latest win, mood, gratitude and vision. Every field is public, so
 * callers can read or assign any field directly. The few getters and setters pass values straight
 * through and copy nothing, so a list handed in stays shared with whoever supplied it.
 */
package com.drarirel.amp.feature_v2.home;

import com.drarirel.amp.feature_v2.FeatureFlags;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.CoachingStatus;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.ScaleHistoryPairing;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.schema.connectcare.ConnectCareCoach;
import com.drarirel.amp.schema.gratitude.Gratitude;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.drarirel.amp.schema.wins.Win;

import java.util.List;

public class HomeData {
    public AuthConfig authConfig;
    public User user;
    public List<Path> pathList;
    public List<Activity> activityList;
    /**
     * These activity lists are separate fields, and nothing here keeps them consistent with
     * activityList or with each other.
     */
    public List<Activity> activityAssessmentList;
    public List<Activity> activitiesRequiredLevel;
    public List<Activity> activityFeatureList;
    public List<Activity> activityRecommendedList;
    public List<Path> recommendPaths;
    public List<Path> revivePaths;
    public List<FeatureFlags> featureFlagsList;
    /**
     * Both walkthrough fields share one type and are set independently.
     */
    public WalkThroughShowCase walkThroughShowCase;
    public WalkThroughShowCase firstLoginAmp20;
    public CoachingStatus coachingStatus;
    public ConnectCareCoach assignedCoach;
    public UnreadInfo unreadInfo;
    public CurrentProgramStatus currentProgramStatus;
    public WellMetricsResponse wellMetricsResponse;
    public ProgramInfo programInfo;
    public Win win;
    public Mood mood;
    public Gratitude gratitude;
    public ScaleHistoryPairing scaleHistoryPairing;
    public Vision lastVision;

    public AuthConfig getAuthConfig() {
        return authConfig;
    }

    public Vision getLastVision() {
        return lastVision;
    }

    /**
     * Returns the raw List type, so callers lose the Path element type and must cast each element
     * they read.
     */
    public List getRecommendPaths() {
        return recommendPaths;
    }

    /**
     * Also returns a raw List, like getRecommendPaths.
     */
    public List getRevivePaths() {
        return revivePaths;
    }

    public WalkThroughShowCase getWalkThroughShowCase() {
        return walkThroughShowCase;
    }

    public WellMetricsResponse getWellMetricsResponse() {
        return wellMetricsResponse;
    }

    /**
     * Takes a raw List, so element types are not checked here; readers of activityList treat each
     * element as an Activity.
     */
    public void setActivityList(List activityList) {
        this.activityList = activityList;
    }

    public void setGratitude(Gratitude gratitude) {
        this.gratitude = gratitude;
    }

    /**
     * Stores the vision as given, and getLastVision hands back the same object.
     */
    public void setLastVision(Vision lastVision) {
        this.lastVision = lastVision;
    }

    public void setMood(Mood mood) {
        this.mood = mood;
    }

    public void setProgramInfo(ProgramInfo programInfo) {
        this.programInfo = programInfo;
    }

    public void setWin(Win win) {
        this.win = win;
    }
}
