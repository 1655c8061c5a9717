/*
 * Holds the latest assessment's categories, top strengths and opportunities, histories,
 * recommended content and completion time. Each sorted getter sorts its stored list in place and
 * returns that same list, so every caller sees the new order. Categories and top scores are
 * ordered ascending by orderIndex, and histories newest first.
 */
package com.drarirel.amp.schema.hpa;

import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

public class Hpa {

    private List<ScoreCategory> allCategories;
    private String completedAt;
    private List<History> histories;
    private RecommendedContents recommendedContents;
    private List<TopScore> topOpportunities;
    private List<TopScore> topStrengths;
    private String uuid;


    public List<ScoreCategory> getSortedCategories() {
        // Subtracting the indexes gives ascending order, e.g. indexes 2 and 5 give -3, so index 2
        // comes first.
        Collections.sort(allCategories, (m1, m2) -> m1.orderIndex - m2.orderIndex);
        return allCategories;
    }


    public String getCompletedAtFormatted() {
        return DateUtil.convertDateFormat(completedAt, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM dd, yyyy");
    }

    public List<History> getSortedHistories() {
        Collections.sort(histories, (h1, h2) -> {

            // Dates are compared through display strings reparsed with the pattern
            // getCompletedAtFormatted writes. A failure is logged and returns -1.
            DateFormat f = new SimpleDateFormat("MMMM dd, yyyy");
            try {
                return f.parse(h2.getCompletedAtFormatted()).compareTo(f.parse(h1.getCompletedAtFormatted()));
            } catch (ParseException e) {
                AppLogger.logException(e);
                return -1;
            }
        });
        return histories;
    }

    public List<TopScore> getSortedTopOpportunities() {

        Collections.sort(topOpportunities, (m1, m2) -> m1.orderIndex - m2.orderIndex);
        return topOpportunities;
    }

    public List<TopScore> getSortedTopStrengths() {

        Collections.sort(topStrengths, (m1, m2) -> m1.orderIndex - m2.orderIndex);
        return topStrengths;
    }

    /**
     * orderIndex has no getter and is read only by the sorts above.
     */
    public class ScoreCategory {

        @Getter
        String description;
        @Getter
        String hexColor;
        int orderIndex;
        @Getter
        List<Score> scores;
        @Getter
        String title;
    }


    public class TopScore {

        Category category;
        @Getter
        Score score;
        int orderIndex;

    }

}
