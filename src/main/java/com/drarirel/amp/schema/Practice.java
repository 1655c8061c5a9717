/*
 * Holds one practice (its steps, progress counters, unlock data and usage statistics) and derives
 * display state from them. Several fields take their JSON keys from Gson's @SerializedName. The
 * Progress object supplies the completed and total counts that getStatus, isCompleted,
 * advanceProgress and markCompleted read or write, so each of these needs progress to be non-null.
 * Les Mills resources are collected from the steps, and attachLesMillsVideos links them to fetched
 * videos by video id. As a FeaturedRecommendable, it reports type PRACTICE and a date parsed from
 * updatedAt.
 */
package com.drarirel.amp.schema;

import android.content.res.TypedArray;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.security.SecureRandom;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Practices have a name, category, number of steps, and points (if any).
 */
public class Practice implements Serializable, FeaturedRecommendations.FeaturedRecommendable {

    private String headerImage;
    /**
     * Starts at -1, and getPoint returns whatever value is stored here.
     */
    private int point = -1;
    private Category category;
    private int id;
    /**
     * -1 means no blob has been chosen yet. getBlobImageId replaces it on first call and returns
     * the cached id after that.
     */
    private int blobImageId = -1;
    private Progress progress;
    private String unlockedAt;
    private String name;
    private String title;
    private boolean isUnlocked;
    private boolean isAvailable;
    private boolean isShowTooltip;
    private String nextPracticeUnlockedAt;
    private int topicOrder;
    /**
     * Starts as an empty string, so getPreviousPracticeTitle returns non-null until
     * setPreviousPracticeTitle stores something else.
     */
    private String previousPracticeTitle = "";
    @SerializedName("steps")
    private List<PracticeStep> practiceStep;
    private float popularity;

    @SerializedName("total_steps")
    private int totalStep;
    @SerializedName("surveys")
    private SurveysErrorResponse surveysErrorResponse;
    @SerializedName("total_starts")
    private int totalStart;
    @SerializedName("total_abortions")
    private int totalAbortion;
    @SerializedName("total_completions")
    private int totalCompletion;

    @SerializedName("bail_out_rate")
    private float bailOutRate;
    @SerializedName("completion_rate")
    private float completionRate;

    @SerializedName("up_votes")
    private int upVote;
    @SerializedName("down_votes")
    private int downVote;

    /**
     * The key must stay spelled exactly as written here to match the incoming data.
     */
    @SerializedName("rating_frecuency")
    private float ratingFrequency;
    private ActivePractice activePractice;
    private String updatedAt;
    private Path primaryTopic;

    @SerializedName("background")
    private String backgroundUrl;

    private boolean standAlone;
    private boolean isOptional;
    private boolean isEnrolled;



    /**
     * Adds one to the completed count kept in progress. Nothing here stops the count at
     * getTotalSteps(), and the completion checks compare with ==.
     */
    public void advanceProgress() {
        progress.setCompletedCount(getCompletedCount() + 1);
    }

    /* (non-Javadoc)
     * @see com.drarirel.amp.schema.FeaturedRecommendations.FeaturedRecommendable#getDate()
     */
    @Override
    public Calendar getDate() {
        // When updatedAt fails to parse, the result is a calendar set to the epoch (millis 0), so
        // callers always receive a Calendar and that item dates earliest.
        Calendar calendar = null;

        try {
            calendar = DateUtil.parseIsoCalendar(updatedAt);
        } catch (ParseException e) {
            AppLogger.logException(e);
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(0);
        }

        return calendar;
    }

    public ActivePractice getActivePractice() {
        return activePractice;
    }

    /* (non-Javadoc)
     * @see com.drarirel.amp.schema.FeaturedRecommendations.FeaturedRecommendable#getRecommendationType()
     */
    @Override
    public FeaturedRecommendations.FeaturedRecommendationType getRecommendationType() {
        return FeaturedRecommendations.FeaturedRecommendationType.PRACTICE;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    /**
     * On the first call, picks a random entry from R.array.blobs and caches it in blobImageId, so
     * the same instance keeps the same image afterward. R.drawable.blob1 is the fallback if the
     * chosen entry holds no resource id. For example, with 5 entries, nextInt(5) yields a position
     * from 0 to 4.
     */
    public int getBlobImageId() {
        if(blobImageId == -1) {
            Random r = new SecureRandom();
            TypedArray typedArray = ResourceUtils.getTypedArray(R.array.blobs);
            int pos = r.nextInt(typedArray.length());
            blobImageId = typedArray.getResourceId(pos, R.drawable.blob1);
        }
        return blobImageId;
    }

    public Category getCategory() {
        return category;
    }

    public int getCompletedCount() {
        return progress.getCompletedCount();
    }

    public int getId() {
        return id;
    }

    /**
     * Walks every step and each step's resources in order and keeps those of type LES_MILLS. Both
     * the step list and each step's resource list must be non-null.
     */
    public List<Resource> getLesMillsResources() {
        List<Resource> lesMillsResources = new ArrayList<>();

        for (PracticeStep practiceStep : practiceStep) {
            List<Resource> stepResources = practiceStep.getResources();

            for (Resource resource : stepResources) {
                if(resource.getResourceType() == Resource.ResourceType.LES_MILLS) {
                    lesMillsResources.add(resource);
                }
            }
        }

        return lesMillsResources;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }

    /**
     * Returns a new list, so adding or removing items does not change this practice. The
     * PracticeStep objects inside it are still shared.
     */
    public List<PracticeStep> getPracticeSteps() {
        return new ArrayList<>(practiceStep);
    }

    public String getPreviousPracticeTitle() {
        return previousPracticeTitle;
    }

    public Path getPrimaryTopic() {
        return primaryTopic;
    }

    /**
     * Returns UNAVAILABLE unless isAvailable is set and unlockedAt is non-null. It then returns
     * COMPLETED when completed equals total, even if the practice is locked. An unlocked practice
     * is AVAILABLE at 0 completed and PROGRESS otherwise. A locked practice is TIMEBOUND only
     * while its unlock time is still ahead: for example, an unlockedAt one hour ahead gives millis
     * of about 3,600,000, which is above 0.
     */
    public PracticeStatus getStatus() {
        PracticeStatus practiceStatus = PracticeStatus.UNAVAILABLE;

        if (isAvailable && unlockedAt != null) {
            if (getCompletedCount() == getTotalSteps()) {
                practiceStatus = PracticeStatus.COMPLETED;
            } else {
                if (isUnlocked()) {
                    if (getCompletedCount() == 0) {
                        practiceStatus = PracticeStatus.AVAILABLE;
                    } else {
                        practiceStatus = PracticeStatus.PROGRESS;
                    }
                } else {
                    // Stays 0 if parsing fails, which sends that case to UNAVAILABLE.
                    long millis = 0;

                    try {
                        Calendar date = DateUtil.parseIsoCalendar(getUnlockedAt());
                        millis = date.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                    } catch (ParseException e) {
                        AppLogger.logException(e);
                    }

                    if (millis > 0) {
                        practiceStatus = PracticeStatus.TIMEBOUND;
                    } else {
                        practiceStatus = PracticeStatus.UNAVAILABLE;
                    }
                }
            }
        }

        return practiceStatus;
    }

    public SurveysErrorResponse getSurveysErrorResponse() {
        return surveysErrorResponse;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicOrder() {
        return topicOrder;
    }

    public int getTotalSteps() {
        return progress.getTotalSteps();
    }

    public String getUnlockedAt() {
        return unlockedAt;
    }

    /**
     * Uses the same equality test as getStatus but ignores availability and unlock state.
     */
    public boolean isCompleted() {
        return progress.getTotalSteps() == progress.getCompletedCount();
    }

    public boolean isStandAlone() {
        return standAlone;
    }

    public boolean isUnlocked() {
        return isUnlocked;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    /**
     * For each video, scans every LES_MILLS resource in every step and attaches the video wherever
     * the ids are equal. Each matching resource gets the video, and if two videos share an id the
     * later one in the list wins. equals is called on the resource's id, so LES_MILLS resources
     * need a non-null video id.
     */
    public void attachLesMillsVideos(List<LesMillsVideo> classes) {
        for (LesMillsVideo cls: classes) {
            for (PracticeStep practiceStep : practiceStep) {
                List<Resource> stepResources = practiceStep.getResources();

                for (Resource resource : stepResources) {
                    if(resource.getResourceType() == Resource.ResourceType.LES_MILLS && resource.getVideoId().equals(cls.getVideoId())) {
                        resource.setLesMillsVideo(cls);
                    }
                }
            }
        }
    }

    /**
     * Returns the header image, not the random blob from getBlobImageId.
     */
    public String getImageUrl() {
        return headerImage;
    }

    /**
     * Sets the completed count to the total, so isCompleted reads true.
     */
    public void markCompleted() {
        // If the practice is available and has unlockedAt, getStatus then returns COMPLETED.
        progress.setCompletedCount(getTotalSteps());
    }

    public boolean isOptional() {
        return isOptional;
    }

    public void setEnrolled(boolean enrolled) {
        isEnrolled = enrolled;
    }

    public void setPreviousPracticeTitle(String title) {
        previousPracticeTitle = title;
    }


    public enum PracticeStatus implements Serializable {
        UNAVAILABLE, TIMEBOUND, PROGRESS, COMPLETED, AVAILABLE
    }

}
