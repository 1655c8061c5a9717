/*
 * Holds one card of the summaries list: a SummariesType plus the habit, path, measurement, message
 * and recommendation data that card may show. Objects come from the builder, the all-args
 * constructor, or the no-args constructor followed by setters. Lombok's all-args constructor takes
 * its parameters in field declaration order, so moving a field changes every positional call.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.FeaturedRecommendations;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.HabitSummaries;
import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.mood.Mood;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SummariesListItem {
    @Getter
    private int other;
    /**
     * This field, survey, recommendPaths, myActivities and moodList have no accessor in this
     * class. Their values can be given only through the builder or the all-args constructor.
     */
    private boolean isLimeadeTokenExpired;
    @Getter
    private String title;
    @Getter
    private SummariesType type;
    @Getter
    private HabitSummaries habitCount;
    @Setter
    @Getter
    private List<FeaturedRecommendations.FeaturedRecommendable> featuredRecommendables;
    @Setter
    @Getter
    private Habit habit;
    @Setter
    @Getter
    private Path path;
    private Survey survey;

    @Getter
    @Setter
    private ScaleSyncData lastMeasurement;

    @Getter
    @Setter
    private List<Message> userMessages;

    private List<Path> recommendPaths;

    private List<Activity> myActivities;

    private List<Mood> moodList;

    public void setOther(int other) {
        this.other = other;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(SummariesType type) {
        this.type = type;
    }

    public void setHabitCount(HabitSummaries habitCount) {
        this.habitCount = habitCount;
    }

    public enum SummariesType {
        MY_SUMMARY,
        MY_SUMMARY_LIMEADE,
        ACTIVE_HABIT,
        RECOMMEND_PATH,
        MESSAGE,
        SURVEY_FULL,
        SURVEY_QUICK,
        ACTIVE_PATH,
        REVIVE_ACTIVE_PATH,
        MY_CHALLENGE,
        TITLE
    }
}
