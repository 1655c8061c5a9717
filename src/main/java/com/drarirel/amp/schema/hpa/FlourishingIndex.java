/*
 * Holds a flourishing-index assessment: its completion time, past histories and per-domain scores.
 * formatTotalScore sums the points of display models into a label out of 120. getScoreModels
 * orders the domain scores by their domain type and turns each into a FlourishingIndexScoreModel.
 * hasNoScores reports whether any domain has a total. Both sorting getters reorder the stored list
 * itself, so later readers see the new order.
 */
package com.drarirel.amp.schema.hpa;

import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreModel;
import com.drarirel.amp.schema.FlorishingIndexScore.DrarirelIndexDomain;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlourishingIndex {

    private String completedAt;
    List<History> histories;
    List<DrarirelIndexDomain> scores;
    private String uuid;
    /**
     * A null list gives an empty string. Null points are skipped, e.g. 30, null, 45 gives "75 /
     * 120". When every point is null, including an empty list where 0 equals 0, the label shows
     * dashes.
     */
    public static String formatTotalScore(List<FlourishingIndexScoreModel> list) {
        if (list == null)
            return "";

        int counterTotalScore = 0;
        int nullCount = 0;
        for (FlourishingIndexScoreModel flourishingIndexScoreModel : list) {
            if (flourishingIndexScoreModel.getPoint() != null) {
                counterTotalScore = counterTotalScore + flourishingIndexScoreModel.getPoint();
            } else {
                nullCount++;
            }
        }
        if (nullCount == list.size()) {
            return "- - / 120";
        } else {
            return counterTotalScore + " / 120";
        }
    }

    public String getCompletedAtFormatted() {
        return DateUtil.convertDateFormat(completedAt, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MM/dd/yyyy");
    }

    public List<History> getSortedHistories() {
        Collections.sort(histories, (h1, h2) -> {

                // Orders newest first by reparsing each history's "MMMM dd, yyyy" display string.
                // A parse failure is logged and the pair is ordered as -1.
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

    public List<DrarirelIndexDomain> getScores() {
        return scores;
    }

    /**
     * One non-null domain total is enough to return false.
     */
    public boolean hasNoScores() {
        if (scores == null || scores.isEmpty())
            return true;

        for (DrarirelIndexDomain score : scores) {
            if (score.getTotalScore() != null) {
                return false;
            }
        }
        return true;

    }

    public List<FlourishingIndexScoreModel> getScoreModels() {

        List<DrarirelIndexDomain> scores = getScores();

        // Returns null, not an empty list, when there are no scores.
        if (scores == null || scores.isEmpty())
            return null;


        // Sorts the stored list in place, ascending by the parsed domain type's order.
        Collections.sort(scores, (m1, m2) -> {
            if (m1.getParsedDomainType().getOrder() > m2.getParsedDomainType().getOrder()) {
                return 1;
            } else if (m1.getParsedDomainType().getOrder() < m2.getParsedDomainType().getOrder()) {
                return -1;
            } else {
                return 0;
            }
        });

        List<FlourishingIndexScoreModel> scoreModels = new ArrayList<>();

        for (DrarirelIndexDomain score : scores) {

            FlourishingIndexScoreModel scoreModel = new FlourishingIndexScoreModel();
            scoreModel.setMax(score.getDefaultMaxScore());
            scoreModel.setPoint(score.getTotalScore());
            scoreModel.setColor(score.getParsedDomainType().getColor());
            scoreModel.setTitle(score.getParsedDomainType().getTitle());
            scoreModel.setIcon(score.getParsedDomainType().getIcon());

            scoreModels.add(scoreModel);

        }

        return scoreModels;

    }



}
