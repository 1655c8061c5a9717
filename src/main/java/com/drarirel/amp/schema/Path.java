/*
 * Gson model of a path as the server sends it, with Lombok supplying getters and setters for most
 * fields. A few explicit methods turn raw fields into display values: points into a card label,
 * color strings into Android color ints with a category fallback, the completion timestamp into a
 * locked flag, and the update timestamp into a Calendar. It implements Challenge and
 * FeaturedRecommendable, so the same object can sit in lists typed by either interface. It is
 * Serializable, so Java serialization carries it with its nested EnrollCondition and NextPractice.
 */
package com.drarirel.amp.schema;

import android.graphics.Color;
import android.graphics.Typeface;

import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A path (program) of practices: what it is, how it shows, and where the member stands in it.
 */
@Getter
@Setter
public class Path implements Challenge, Serializable, FeaturedRecommendations.FeaturedRecommendable {

    /**
     * Human-performance paths show their attribute and name; Revive paths show the Revive logo.
     */
    public enum Type {
        HUMAN_PERFORMANCE,
        REVIVE
    }

    /**
     * The kind of path shown on cards: a path, a mini path, a series or a library.
     */
    public enum SubCategoryType {
        /**
         * Matched by constant name as well, e.g. "MINI_PATH"; an unmatched string leaves
         * subCategoryType null, and getPathType then reports PATH.
         */
        PATH,
        MINI_PATH,
        SERIES,
        LIBRARY
    }

    private int id;
    private String name;
    private String title;
    @SerializedName("program_name")
    private String programName;
    private String description;
    private String overview;
    private String summary;
    @SerializedName("read_more")
    private String readMore;
    @SerializedName("term_condition")
    private String termCondition;

    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("background_url")
    private String backgroundUrl;
    @SerializedName("header_image")
    private String headerImage;
    @SerializedName("logo_url")
    private String logoUrl;
    @SerializedName("revive_logo_url")
    private String reviveLogoUrl;
    @SerializedName("program_image")
    private String programImage;
    private String color;
    @SerializedName("text_color")
    private String textColor;

    private Type type;
    @SerializedName("sub_category_type")
    private SubCategoryType subCategoryType;
    private Category category;
    private Category attribute;
    @SerializedName("meta_tags")
    private List<MetaTag> metaTags;
    private ArrayList<Resource> resources;
    /**
     * Marked transient, so Gson neither reads nor writes it and Java serialization drops it; after
     * either round trip it is null until set again.
     */
    private transient List<LesMillsVideo> videos;
    private Survey survey;
    @SerializedName("suggested_paths")
    private List<Path> suggestedPaths;
    @SerializedName("required_items")
    private List<String> requiredItems;
    private String requirement;
    @SerializedName("assign_to_level")
    private String assignToLevel;
    @SerializedName("level_up_id")
    private String levelUpId;
    @SerializedName("enroll_condition")
    private EnrollCondition enrollCondition;
    @SerializedName("enroll_restriction")
    private String enrollRestriction;

    @SerializedName("active_practice")
    private ActivePractice activePractice;
    @SerializedName("next_practice")
    private NextPractice nextPractice;
    private Progress progress;
    @SerializedName("practice_progress")
    private Progress practiceProgress;
    /**
     * These counts arrive side by side and no method here derives one from another, so each holds
     * only what its own key carried, and a missing key leaves 0.
     */
    @SerializedName("enrolled_practice_id")
    private int enrolledPracticeId;
    @SerializedName("practice_count")
    private int practiceCount;
    @SerializedName("num_practices")
    private int numPractices;
    @SerializedName("completed_practice_num")
    private int completedPracticeNum;
    @SerializedName("total_steps")
    private int totalSteps;
    @SerializedName("completed_steps")
    private int completedSteps;
    @SerializedName("current_tab")
    private int currentTab;
    private int position;
    private int point;

    @SerializedName("enrolled_date")
    private String enrolledDate;
    @SerializedName("completed_date")
    private String completedDate;
    /**
     * Only completedAt feeds isLocked; no method here reads completedDate.
     */
    @SerializedName("completed_at")
    private String completedAt;
    @SerializedName("joined_at")
    private String joinedAt;
    @SerializedName("updated_at")
    private String updatedAt;
    private boolean enrolled;
    private boolean completed;
    private boolean joined;
    private boolean required;
    @SerializedName("is_practice")
    private boolean practice;
    @SerializedName("info_only")
    private boolean infoOnly;
    @SerializedName("tobacco_path")
    private boolean tobaccoPath;
    /**
     * Lombok names a boolean field's getter isMeasurement; hasMeasurement below returns the same
     * field under a has-prefixed name, and hasTobaccoCalendar does the same for tobaccoCalendar.
     */
    @SerializedName("has_measurement")
    private boolean measurement;
    @SerializedName("has_tobacco_calendar")
    private boolean tobaccoCalendar;

    public boolean hasMeasurement() {
        return measurement;
    }

    public boolean hasTobaccoCalendar() {
        return tobaccoCalendar;
    }

    public int getPathId() {
        return id;
    }

    /** Older cards read the kind of path under this name; a path without one reads as a path. */
    public SubCategoryType getPathType() {
        return subCategoryType != null ? subCategoryType : SubCategoryType.PATH;
    }

    public int getPoints() {
        return point;
    }

    /**
     * The points as shown on cards, e.g. "1,500 pts"; empty when the path gives none.
     */
    public String getFormattedPoints() {
        // A path worth 0 points gets an empty label; any other value, negative included, goes to
        // StringUtil.formatPoints.
        return point == 0 ? "" : StringUtil.formatPoints(point);
    }

    public String getPointTitle() {
        return getFormattedPoints();
    }

    public String getPointsText() {
        return getFormattedPoints();
    }

    public ArrayList<Resource> getResourceList() {
        return resources;
    }

    /**
     * The path's color, or its category's theme color when the path has none.
     */
    public int getColor() {
        // Lombok generates no getter for the String field because this method has the same name,
        // so callers always get an int. Color.parseColor takes forms like "#FF8800" and throws
        // IllegalArgumentException on text it cannot parse. When StringUtil finds the color empty,
        // the category's theme color is used, and with no category the result is Color.BLACK.
        if (StringUtil.isNotEmpty(color)) {
            return Color.parseColor(color);
        }
        return category != null ? category.getThemeColor() : Color.BLACK;
    }

    public int getTextColor() {
        // With no text color of its own, the text takes the path color, so it can fall back
        // through the category color down to black.
        return StringUtil.isNotEmpty(textColor) ? Color.parseColor(textColor) : getColor();
    }

    @Override
    public String getSubtitle() {
        // The subtitle slot returns headerImage as received, with no formatting.
        return headerImage;
    }

    @Override
    public CharSequence getStyledTitle(Typeface typeface, int color) {
        return StringUtil.applyTypefaceAndColor(getName(), typeface, color);
    }

    @Override
    public boolean isLocked() {
        // Locking depends on completedAt alone: any non-empty timestamp, whatever its format,
        // locks the path, and the completed flag is not consulted.
        return StringUtil.isNotEmpty(completedAt);
    }

    /**
     * When the path was last updated; the epoch when that date is missing or unreadable.
     */
    @Override
    public Calendar getDate() {
        try {
            // On ParseException the error is logged and a new Calendar is set to 0 ms, so in an
            // ascending sort by date these paths come before any path with a readable later date.
            return DateUtil.parseIsoCalendar(updatedAt);
        } catch (ParseException e) {
            AppLogger.logException(e);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(0);
            return calendar;
        }
    }

    @Override
    public FeaturedRecommendations.FeaturedRecommendationType getRecommendationType() {
        return FeaturedRecommendations.FeaturedRecommendationType.PATH;
    }

    /**
     * Whether the member may enroll in a Revive path yet.
     */
    @Getter
    public static class EnrollCondition implements Serializable {
        /**
         * Gson fills met from the "is_met" key; Lombok names its getter isMet.
         */
        @SerializedName("is_met")
        private boolean met;
    }

    /**
     * The practice that comes next in the path and when it becomes available.
     */
    @Getter
    public static class NextPractice implements Serializable {
        /**
         * availableAt is kept as the raw string; nothing here parses it.
         */
        private boolean available;
        @SerializedName("available_at")
        private String availableAt;
    }
}
