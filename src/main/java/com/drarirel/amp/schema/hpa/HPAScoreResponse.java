package com.drarirel.amp.schema.hpa;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class HPAScoreResponse {

    @Getter
    Hpa hpa;
    @Getter
    FlourishingIndex flourishingIndex;
    private List<Activity> activities;

    private List<Path> paths;

    private ScoreData data;

    /**
     * A null list becomes a fresh empty list, so callers can iterate without checks. Adding to
     * that list does not change the response.
     */
    public List getActivities() {
        return (activities == null ? new ArrayList() : activities);
    }

    public List getPaths() {
        return (paths == null ? new ArrayList() : paths);
    }

    /**
     * A missing data object reads as an empty one, so callers can check its lists directly.
     */
    public ScoreData getData() {
        return (data == null ? new ScoreData() : data);
    }

    /**
     * Empty when the index is absent or none of its domains has a total score.
     */
    public boolean isFlourishingIndexEmpty() {
        if (flourishingIndex == null) {
            return true;
        }
        return flourishingIndex.hasNoScores();
    }

    public void setFlourishingIndex(FlourishingIndex flourishingIndex) {
        this.flourishingIndex = flourishingIndex;
    }

    public void setHpa(Hpa hpa) {
        this.hpa = hpa;
    }

    /**
     * The assessment's scores with their categories, risks and recommended content. Any list may
     * be null.
     */
    @Getter
    public static class ScoreData {
        List<Score> scores;
        List<Category> categories;
        List<Score> risks;
        List<Activity> recommendations;
    }
}
