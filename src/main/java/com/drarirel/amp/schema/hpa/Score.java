/*
 * Describes one assessment score: user and average values, display text, risk flags, a subcategory
 * and optional chart data. getPhysicalHealthGroupType derives a physical-health group from the
 * score and subcategory titles. PhysicalHealthGroupType holds each group's title and icon
 * resource. Only color and chart data have setters. ScoreMetricsChartData is created through a
 * Lombok builder.
 */
package com.drarirel.amp.schema.hpa;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.schema.wellmetrics.WellmetricStatus;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

public class Score implements Serializable {

    @Getter
    private float averageScore;
    @Setter
    @Getter
    private ScoreMetricsChartData chartData;
    @Setter
    @Getter
    private int color;
    @Getter
    private String description;
    @Getter
    private String displayScore;
    private boolean higherRisk;
    private boolean isNegativeScore;
    private int orderIndex;

    private PhysicalHealthGroupType physicalHealthGroupType;

    /**
     * The title A1c, in any case, maps to GLUCOSE before the subcategory is looked at. Otherwise
     * the subcategory title is matched against each group's title, ignoring case. No subcategory,
     * an empty title or no match returns null.
     */
    public PhysicalHealthGroupType getPhysicalHealthGroupType() {

        if (getTitle().equalsIgnoreCase("A1c")) {
            return PhysicalHealthGroupType.GLUCOSE;
        }

        if (getSubCategory() != null) {
            String title = getSubCategory().getTitle();
            if (StringUtil.isNotEmpty(title)) {

                if (title.equalsIgnoreCase(PhysicalHealthGroupType.BLOOD_PRESSURE.getTitle())) {
                    return PhysicalHealthGroupType.BLOOD_PRESSURE;
                } else if (title.equalsIgnoreCase(PhysicalHealthGroupType.CHOLESTEROL.getTitle())) {
                    return PhysicalHealthGroupType.CHOLESTEROL;
                } else if (title.equalsIgnoreCase(PhysicalHealthGroupType.GLUCOSE.getTitle())) {
                    return PhysicalHealthGroupType.GLUCOSE;
                } else if (title.equalsIgnoreCase(PhysicalHealthGroupType.BODY_MASS.getTitle())) {
                    return PhysicalHealthGroupType.BODY_MASS;
                } else if (title.equalsIgnoreCase(PhysicalHealthGroupType.WAIST.getTitle())) {
                    return PhysicalHealthGroupType.WAIST;
                }

            }
        }

        return null;
    }


    @Getter
    private String riskText;
    @Getter
    private int sameScorePercentage;
    @Getter
    private String scoreType;
    @Getter
    private SubCategory subCategory;
    private List<MetaTag> tags;
    private String title;
    private String type;


    @Getter
    private float userScore;

    public String getTitle() {
        return title;
    }

    public boolean isHigherRisk() {
        return higherRisk;
    }


    public enum PhysicalHealthGroupType {

        BLOOD_PRESSURE(ResourceUtils.getString(R.string.blood_pressure_name), R.drawable.wm_v2_bloodpressure),
        CHOLESTEROL(ResourceUtils.getString(R.string.wellmetrics_cholesterol), R.drawable.wm_v2_cholesterol),
        /**
         * GLUCOSE uses a literal title, not a resource, so only a subcategory titled "Blood
         * Glucose", in any case, maps here.
         */
        GLUCOSE("Blood Glucose", R.drawable.wm_v2_glucose),
        BODY_MASS(ResourceUtils.getString(R.string.body_mass_index_bmi), R.drawable.wm_v2_bmi),
        WAIST(ResourceUtils.getString(R.string.waist_circumference), R.drawable.wm_v2_circumfrence);

        private String title;
        private int iconRes;

        PhysicalHealthGroupType(String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        public String getTitle() {
            return title;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing Score.
     */
    public class SubCategory implements Serializable {

        private String title;


        public String getTitle() {
            return title;
        }
    }


    /**
     * Builder methods carry the set prefix, e.g. setUnit, and build() creates the object. Fields
     * have getters only, so they stay as built.
     */
    @Getter
    @Builder(builderClassName = "ScoreMetricsChartDataBuilder", buildMethodName = "build", setterPrefix = "set")
    public static class ScoreMetricsChartData implements Serializable {
        private String mostRecentDate;
        private String unit;
        private float systolic;
        private float diastolic;
        private WellMetricsType wellMetricsType;
        private WellmetricStatus wellmetricStatus;
        private WellMetrics.ChartType chartType;

    }

}
