/*
 * Models a content category whose behaviour is driven by its integer id: getType maps the id to a
 * CategoryType, and every resource getter switches on that type to pick a drawable or theme color,
 * with GROWTH as the fallback. Equality and hashing both use the id alone. The class can travel
 * between Android components as a Parcelable; writeToParcel and the Parcel constructor must handle
 * the same fields in the same order. Several fields, including the stored type, are touched only
 * by that parcel code and never by the getters.
 */
package com.drarirel.amp.schema;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarirel.amp.utils.ResourceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category
    implements
    Serializable,
    Parcelable {

    /**
     * Each constant's value equals the category id that getType maps to it. getType uses its own
     * switch rather than getValue, so any change here must be mirrored there.
     */
    public enum CategoryType
        implements
        Serializable {

        HEALTH(6),
        GROWTH(8),
        MONEY(7),
        CONTRIBUTION(5);

        private int value;

        CategoryType(
            int value
        ) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    // ID of the category
    private int id;

    // Name of the category
    private String name;

    // The color used to represent the category
    private String color;

    /**
     * category, metaTags and type have no accessors here and are only written to and read from a
     * Parcel. getType ignores the type field.
     */
    private String category;
    private List<MetaTag> metaTags;
    private CategoryType type;

    private List<MetaTag> topics;

    // Image URL of the thumbnail for this category
    private String thumbnailUrl;

    // Text color
    private String cardTypeTextColor;
    /**
     * These color strings, like cardTypeTextColor above, are only carried through the Parcel.
     */
    private String completedTextColor;
    private String incompleteTextColor;
    private String progressBarTextColor;
    private String enrollButtonColor;
    private String overlayBackgroundColor;

    // program count
    private int enrolledProgramCount;

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Get resource id for background image
    public int getBackgroundResId() {
        // getType never returns null and all four constants have a case. The return after the
        // switch is still required because Java does not treat an enum switch statement as
        // exhaustive.
        switch(getType()) {
            case HEALTH:
                return com.drarirel.amp.R.drawable.toppic_health_fitness_background;

            case GROWTH:
                return com.drarirel.amp.R.drawable.topic_growth_development_background;

            case MONEY:
                return com.drarirel.amp.R.drawable.topic_money_prosperity_background;

            case CONTRIBUTION:
                return com.drarirel.amp.R.drawable.topic_contribution_sustainability_background;
        }

        return com.drarirel.amp.R.drawable.topic_growth_development_background;
    }

    // Get the color
    public String getColor() {
        return color;
    }

    // Return the enrolled program count
    public int getEnrolledProgramCount() {
        return enrolledProgramCount;
    }

    // Get resource id for recommended icon
    public int getRecommendedIconResId() {
        switch(getType()) {
            case HEALTH:
                return com.drarirel.amp.R.drawable.icon_home_recommended_health;

            case GROWTH:
                return com.drarirel.amp.R.drawable.icon_home_recommended_growth;

            case MONEY:
                return com.drarirel.amp.R.drawable.icon_home_recommended_money;

            case CONTRIBUTION:
                return com.drarirel.amp.R.drawable.icon_home_recommended_contribution;
        }

        return com.drarirel.amp.R.drawable.icon_home_recommended_growth;
    }

    // Return ID of the category
    public int getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    // Get resource id for big border icon
    public int getBigBorderResId() {
        switch(getType()) {
            case HEALTH:
                return com.drarirel.amp.R.drawable.icon_health_big_border;

            case GROWTH:
                return com.drarirel.amp.R.drawable.icon_growth_big_border;

            case MONEY:
                return com.drarirel.amp.R.drawable.icon_money_big_border;

            case CONTRIBUTION:
                return com.drarirel.amp.R.drawable.icon_contribution_big_border;
        }

        return com.drarirel.amp.R.drawable.icon_growth_big_border;
    }

    /**
     * Builds a new list on each call and leaves topics unchanged. A null topics list gives an
     * empty result.
     */
    public List getEnabledTopics() {
        List enabled = new ArrayList();

        if(topics != null) {
            for(MetaTag topic : topics) {
                if(topic.isEnabled()) {
                    enabled.add(topic);
                }
            }
        }

        return enabled;
    }

    // Return the topics
    public List<MetaTag> getTopics() {
        return topics;
    }

    /**
     * Leaves id at 0, which getType treats as GROWTH through its default branch.
     */
    public Category() {
    }

    public Category(
        int id,
        String name,
        String color
    ) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    // Get resource id for trophy icon
    public int getTrophyResId() {
        switch(getType()) {
            case HEALTH:
                return com.drarirel.amp.R.drawable.ic_health_trophy;

            case GROWTH:
                return com.drarirel.amp.R.drawable.ic_growth_trophy;

            case MONEY:
                return com.drarirel.amp.R.drawable.ic_money_trophy;

            case CONTRIBUTION:
                return com.drarirel.amp.R.drawable.ic_contribution_trophy;
        }

        return com.drarirel.amp.R.drawable.ic_growth_trophy;
    }

    // Return the type of the category
    public CategoryType getType() {
        // Anything other than 5, 6 or 7 falls to GROWTH. For example, id 8, 0 or 9 all give
        // GROWTH.
        switch(id) {
            case 6:
                return CategoryType.HEALTH;

            case 7:
                return CategoryType.MONEY;

            case 5:
                return CategoryType.CONTRIBUTION;

            case 8:
            default:
                return CategoryType.GROWTH;
        }
    }

    // Set the color
    public void setColor(
        String color
    ) {
        this.color = color;
    }

    // Set the ID of the category
    public void setId(
        int id
    ) {
        this.id = id;
    }

    // Set Topics
    public void setTopics(
        List topics
    ) {
        // Stores the caller's list itself, so later changes to that list show through getTopics
        // and getEnabledTopics.
        this.topics = topics;
    }

    // Return the name
    public String getName() {
        return name;
    }

    // Return the image URL of the thumbnail
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    // Return timeline icon resource id
    public int getTimelineIconResId() {
        switch(getType()) {
            case HEALTH:
                return com.drarirel.amp.R.drawable.icon_health_timeline;

            case GROWTH:
                return com.drarirel.amp.R.drawable.icon_growth_timeline;

            case MONEY:
                return com.drarirel.amp.R.drawable.icon_money_timeline;

            case CONTRIBUTION:
                return com.drarirel.amp.R.drawable.icon_contribution_timeline;
        }

        return com.drarirel.amp.R.drawable.icon_growth_timeline;
    }

    protected Category(
        Parcel in
    ) {
        // Fields are read in exactly the order writeToParcel writes them. Adding, removing or
        // reordering a field on one side only would shift every later read.
        id = in.readInt();
        name = in.readString();
        category = in.readString();
        color = in.readString();
        thumbnailUrl = in.readString();
        cardTypeTextColor = in.readString();
        completedTextColor = in.readString();
        incompleteTextColor = in.readString();
        progressBarTextColor = in.readString();
        enrollButtonColor = in.readString();
        overlayBackgroundColor = in.readString();
        enrolledProgramCount = in.readInt();

        int tmpType = in.readInt();
        // -1 stands for a null type; any other value is an ordinal index. The writer and reader
        // must therefore use the same constant order.
        type = tmpType == -1 ? null : CategoryType.values()[tmpType];

        // readList adds into an existing list, so each list is created before it is filled. Both
        // lists come back non-null even if they were null when written.
        metaTags = new ArrayList<>();
        in.readList(
            metaTags,
            MetaTag.class.getClassLoader()
        );

        topics = new ArrayList();
        in.readList(
            topics,
            MetaTag.class.getClassLoader()
        );
    }

    // Return the theme color
    public int getThemeColor() {
        // Resolves the color through ResourceUtils from the color resource that matches getType,
        // falling back to the growth color.
        switch(getType()) {
            case HEALTH:
                return ResourceUtils.getColor(com.drarirel.amp.R.color.health_fitness);

            case GROWTH:
                return ResourceUtils.getColor(com.drarirel.amp.R.color.growth_development);

            case MONEY:
                return ResourceUtils.getColor(com.drarirel.amp.R.color.money_prosperity);

            case CONTRIBUTION:
                return ResourceUtils.getColor(com.drarirel.amp.R.color.contribution_sustainability);
        }

        return ResourceUtils.getColor(com.drarirel.amp.R.color.growth_development);
    }

    @Override
    public boolean equals(
        Object obj
    ) {
        if(obj == this) {
            return true;
        }

        if(! (obj instanceof Category)) {
            return false;
        }

        Category that = (Category) obj;
        // Two categories with the same id are equal even when their name, color or topics differ.
        return that.getId() == this.getId();
    }

    @Override
    public void writeToParcel(
        Parcel dest,
        int flags
    ) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(color);
        dest.writeString(thumbnailUrl);
        dest.writeString(cardTypeTextColor);
        dest.writeString(completedTextColor);
        dest.writeString(incompleteTextColor);
        dest.writeString(progressBarTextColor);
        dest.writeString(enrollButtonColor);
        dest.writeString(overlayBackgroundColor);
        dest.writeInt(enrolledProgramCount);
        // Encodes a null type as -1, matching the check in the Parcel constructor.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeList(metaTags);
        dest.writeList(topics);
    }
    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(
            int size
        ) {
            return new Category[size];
        }
    };
}
