/*
 * Holds one row of the profile human-performance list: a Type fixed at construction plus optional
 * payload fields, each null until its setter is called, so a consumer reads only the fields that
 * fit the row's Type. HPAType supplies a title and description for three heading kinds, and
 * TitleContent pairs one of them with an optional completion date and a list of dates.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreModel;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.hpa.Category;
import com.drarirel.amp.schema.hpa.Hpa;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain holder with no validation: any setter may be called for any Type, and nothing checks
 * that the fields set fit the chosen kind.
 */
public class HPAItem {
    private String sectionHeader;
    private String itemHeader;
    private String tvPhysicalContent;
    private String hpaDateDetail;
    /**
     * Assigned only in the constructor and never by a setter, so a row's kind is fixed for its
     * lifetime.
     */
    private Type type;
    private List<FlourishingIndexScoreModel> flourishingItems;
    private TitleContent titleContent;
    private List<Score> scores;
    private List<Hpa.TopScore> topScores;
    private List<Path> paths;
    private List<Activity> activities;
    private Category category;

    private Score score;
    private int color;
    private Score.PhysicalHealthGroupType physicalGroupType;
    private List<WellMetrics> wellMetrics;

    /**
     * The only constructor; every other field starts null (color starts at 0) and must be set
     * afterwards if the row needs it.
     */
    public HPAItem(Type type) {
        this.type = type;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getSectionHeader() {
        return sectionHeader;
    }

    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    public Type getType() {
        return type;
    }

    public TitleContent getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(TitleContent titleContent) {
        this.titleContent = titleContent;
    }

    public List<Score> getScores() {
        return scores;
    }

    public void setScores(List<Score> scores) {
        this.scores = scores;
    }

    public List<Hpa.TopScore> getTopScores() {
        return topScores;
    }

    public void setTopScores(List<Hpa.TopScore> topScores) {
        this.topScores = topScores;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public String getItemHeader() {
        return itemHeader;
    }

    public void setItemHeader(String score) {
        this.itemHeader = score;
    }

    public List<FlourishingIndexScoreModel> getFlourishingItems() {
        return flourishingItems;
    }

    public void setFlourishingItems(List<FlourishingIndexScoreModel> flourishingItems) {
        this.flourishingItems = flourishingItems;
    }

    public String getHpaDateDetail() {
        return hpaDateDetail;
    }

    public void setHpaDateDetail(String hpaDateDetail) {
        this.hpaDateDetail = hpaDateDetail;
    }

    public Score.PhysicalHealthGroupType getPhysicalGroupType() {
        return physicalGroupType;
    }

    public void setPhysicalGroupType(Score.PhysicalHealthGroupType physicalGroupType) {
        this.physicalGroupType = physicalGroupType;
    }

    public String getTvPhysicalContent() {
        return tvPhysicalContent;
    }

    public void setTvPhysicalContent(String tvPhysicalContent) {
        this.tvPhysicalContent = tvPhysicalContent;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public void setActivities(List<Activity> activities) {
        this.activities = activities;
    }

    public List<Path> getPaths() {
        return paths;
    }

    public void setPaths(List<Path> paths) {
        this.paths = paths;
    }

    /**
     * Kinds of row an item can be; returned by getType so a consumer can branch on it.
     */
    public enum Type {
        FLOURISHING_CHART, FLOURISHING_ITEMS, TITLE, SECTION_HEADER, ALL_SCORES, TOP_SCORES, SCORE_DETAIL, RECOMMENDED_PATHS, RECOMMENDED_ACTIVITIES,
        PHYSICAL_HEALTH_HEADER, PHYSICAL_HEALTH_DATA, BUTTON
    }

    /**
     * Each constant reads its two strings through ResourceUtils.getString when the enum class is
     * first initialized. Java creates enum constants only once, so the text stays fixed for the
     * rest of the process and does not follow a later change of resources.
     */
    public enum HPAType {
        FLOURISING_INDEX(ResourceUtils.getString(R.string.floursising_index_title), ResourceUtils.getString(R.string.your_flourishing_desc)),
        HPA(ResourceUtils.getString(R.string.human_performance_title), ResourceUtils.getString(R.string.your_hpa_desc)),
        ALL_SCORE(ResourceUtils.getString(R.string.all_scores_title), ResourceUtils.getString(R.string.all_scores_desciption));

        private String title;
        private String description;

        HPAType(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Built either with a completion date and date list or with only an HPAType. The short
     * constructor leaves completedAt and dateList null, so readers of those getters must allow for
     * null.
     */
    public static class TitleContent {
        private HPAType hpaType;
        private String completedAt;
        private ArrayList<String> dateList;

        public TitleContent(String completedAt, HPAType hpaType, ArrayList<String> dateList) {
            this.completedAt = completedAt;
            this.hpaType = hpaType;
            this.dateList = dateList;
        }

        public TitleContent(HPAType hpaType) {
            this.hpaType = hpaType;
        }

        public HPAType getHpaType() {
            return hpaType;
        }

        public String getCompletedAt() {
            return completedAt;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this object.
         */
        public ArrayList<String> getDateList() {
            return dateList;
        }
    }
}
