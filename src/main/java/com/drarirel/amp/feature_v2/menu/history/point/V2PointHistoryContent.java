package com.drarirel.amp.feature_v2.menu.history.point;

import java.util.List;

/**
 * The row models of the point history screen. The presenter puts instances of these classes, the
 * HistoryItem rows and a maintenance notice into one list; the adapter picks the row by class.
 */
public class V2PointHistoryContent {

    /**
     * Points of the current level. The texts are already formatted; percentCompleted is 0 to 100.
     */
    public static class PointHeader {
        private final String progressPoint;
        private final String remainingPoint;
        private final String fromPoint;
        private final String toPoint;
        private final int percentCompleted;

        public PointHeader(String progressPoint, String remainingPoint, String fromPoint, String toPoint, int percentCompleted) {
            this.progressPoint = progressPoint;
            this.remainingPoint = remainingPoint;
            this.fromPoint = fromPoint;
            this.toPoint = toPoint;
            this.percentCompleted = percentCompleted;
        }

        public String getProgressPoint() {
            return progressPoint;
        }

        public String getRemainingPoint() {
            return remainingPoint;
        }

        public String getFromPoint() {
            return fromPoint;
        }

        public String getToPoint() {
            return toPoint;
        }

        public int getPercentCompleted() {
            return percentCompleted;
        }
    }

    /**
     * The current level: "Level n", its name and its reward text (HTML).
     */
    public static class CurrentLevel {
        private final String levelSubTitle;
        private final String levelTitle;
        private final String rewardText;

        public CurrentLevel(String levelSubTitle, String levelTitle, String rewardText) {
            this.levelSubTitle = levelSubTitle;
            this.levelTitle = levelTitle;
            this.rewardText = rewardText;
        }

        public String getLevelSubTitle() {
            return levelSubTitle;
        }

        public String getLevelTitle() {
            return levelTitle;
        }

        public String getRewardText() {
            return rewardText;
        }
    }

    /**
     * The criteria of the current level.
     */
    public static class RequiredLevel {
        private final List<RequiredLevelItem> items;

        public RequiredLevel(List<RequiredLevelItem> items) {
            this.items = items;
        }

        public List<RequiredLevelItem> getItems() {
            return items;
        }
    }

    public static class RequiredLevelItem {
        private final boolean completed;
        private final String name;
        private final String point;

        public RequiredLevelItem(boolean completed, String name, String point) {
            this.completed = completed;
            this.name = name;
            this.point = point;
        }

        public boolean isCompleted() {
            return completed;
        }

        public String getName() {
            return name;
        }

        public String getPoint() {
            return point;
        }
    }

    /**
     * A future or completed level. caption and captionDetail read e.g. "Reach " and "5,000 points".
     */
    public static class LevelItem {
        private final String levelSubTitle;
        private final String levelTitle;
        private final String levelDescription;
        private final String caption;
        private final String captionDetail;

        public LevelItem(String levelSubTitle, String levelTitle, String levelDescription, String caption, String captionDetail) {
            this.levelSubTitle = levelSubTitle;
            this.levelTitle = levelTitle;
            this.levelDescription = levelDescription;
            this.caption = caption;
            this.captionDetail = captionDetail;
        }

        public String getLevelSubTitle() {
            return levelSubTitle;
        }

        public String getLevelTitle() {
            return levelTitle;
        }

        public String getLevelDescription() {
            return levelDescription;
        }

        public String getCaption() {
            return caption;
        }

        public String getCaptionDetail() {
            return captionDetail;
        }
    }

    /**
     * A section heading; showViewAll adds the link to the full history list.
     */
    public static class SectionTitle {
        private final String title;
        private final boolean showViewAll;

        public SectionTitle(String title, boolean showViewAll) {
            this.title = title;
            this.showViewAll = showViewAll;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowViewAll() {
            return showViewAll;
        }
    }

    /**
     * Space below the last history row.
     */
    public static class Separator {
    }
}
