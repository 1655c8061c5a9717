/*
 * Models one activity, read from JSON through Gson annotations and implementing Challenge. It
 * holds the activity's dates, points, recurrence, progress and targets, ranks, resources, form
 * state and consent flags. Most methods are plain accessors. The derived ones pick group or user
 * values according to isGroup, and they supply defaults when the type, recurrence or size is
 * missing. They also build display strings from points, recurrence labels and string resources
 * looked up through ResourceUtils. Rank lists are reordered when set and searched by the
 * current-user flag or the team id, and matching videos are attached to resources in place.
 */
package com.drarirel.amp.schema;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.ActivityProgress;
import com.drarirel.amp.schema.activity.ActivityTeamRank;
import com.drarirel.amp.schema.activity.ActivityUserRank;
import com.drarirel.amp.schema.team.SocialConsentDocument;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.schema.team.TeamProgressResponse;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Activity implements Challenge, Serializable, Cloneable {

    /**
     * Each constant stores text identical to its own name, and getError returns that text.
     */
    public enum FormStatus {
        SUBMITTED("SUBMITTED"),
        PROCESSING("PROCESSING"),
        FINISHED("FINISHED");


        private String err;

        FormStatus(String error) {
            this.err = error;
        }

        public String getError() {
            return this.err;
        }
    }

    /**
     * Same pattern as FormStatus: getError returns text equal to the constant's name, so
     * ACTIVITY_JOINED gives "ACTIVITY_JOINED".
     */
    public enum APIActivityError {
        ACTIVITY_ENDED("ACTIVITY_ENDED"),
        ACTIVITY_NOT_STARTED("ACTIVITY_NOT_STARTED"),
        ACTIVITY_JOINED("ACTIVITY_JOINED"),
        ACTIVITY_NOT_JOINED("ACTIVITY_NOT_JOINED"),
        ACTIVITY_COMPLETED("ACTIVITY_COMPLETED"),
        ACTIVITY_COMPLETED_TODAY("ACTIVITY_COMPLETED_TODAY");

        private String err;

        APIActivityError(String error) {
            this.err = error;
        }

        public String getError() {
            return this.err;
        }
    }

    /**
     * The unit labels are looked up through ResourceUtils once, when this enum class is
     * initialized, so each constant keeps the string resolved at that moment. ACTIVE_MINUTES and
     * MINDFUL_MINUTES share the same minutes label.
     */
    public enum SecondaryType {
        ACTIVE_MINUTES(ResourceUtils.getString(R.string.activity_progress_minutes)),
        MINDFUL_MINUTES(ResourceUtils.getString(R.string.activity_progress_minutes)),
        SLEEPS(ResourceUtils.getString(R.string.activity_progress_hours)),
        STEPS(ResourceUtils.getString(R.string.activity_progress_steps));

        private String unit;

        SecondaryType(String unit) {
            this.unit = unit;
        }

        public String getUnit() {
            return this.unit;
        }

    }
    /**
     * These lower-case keys are what getSizeTypeOfActivity compares against the raw sizeOfActivity
     * string. getKey and getSizeOfActivity return the same key.
     */
    public enum SizeType {
        INDIVIDUAL("individual"),
        COMPANY("company"),
        TEAM("team");

        private String sizeOfActivity;

        SizeType(String sizeOfActivity) {
            this.sizeOfActivity = sizeOfActivity;
        }

        static String getKey(SizeType sizeType) {
            return sizeType.sizeOfActivity;
        }

        public String getSizeOfActivity() {
            return sizeOfActivity;
        }
    }

    public enum Type {
        SELF_TRACKING,
        INFORMATIONAL,
        PASSIVE_TRACKING,
        ASSESSMENT,
        WELLMETRICS_SCREENING,
        EMPLOYER_VERIFIED,
        PREVENTIVE_FORM
    }

    private int id;
    /**
     * May be null after deserialization; getType substitutes SELF_TRACKING in that case.
     */
    private Type type;
    /**
     * Gson fills this field from the JSON key "message" rather than from the field name.
     */
    @SerializedName("message")
    private String errorMessage;
    private String title;
    private String startDate;
    private String endDate;
    private String errorId;
    private String errorCode;
    /**
     * Read from the JSON key "headerImageUrl"; getSubtitle also returns this value.
     */
    @SerializedName("headerImageUrl")
    private String headerImage;
    private String unit;
    /**
     * Any non-empty value makes isLocked return true.
     */
    private String completedAt;
    /**
     * Any non-empty value makes hasJoined return true.
     */
    private String joinedAt;
    /**
     * isCompleted is true whenever this holds a non-empty string, whatever its content.
     */
    private String assignToLevel;
    private String longText;
    private String shortText;
    private boolean required;
    private boolean isTargeted;
    private boolean bonusPointsEnabled;
    private boolean isGroup;
    private boolean isPath;
    private List<Resource> resources;
    private boolean isRas;
    private String rasDescription;
    private String descriptionText;
    private String instructionUrl;
    private int currentLevel;
    private int totalLevel;
    private String quantityUnit;
    private int quantityCompletions;
    private int completions;
    private boolean animationStatus;
    private String preventiveFileUrl;
    private String preventiveFormType;
    private String submittedFormFileName;
    private String formProcessingStatus;
    private String formProcessingError;
    private Category category;

    private int participantCount;
    private int totalParticipant;
    private int maxTeamSize;
    /**
     * Raw size string that getSizeTypeOfActivity maps to a SizeType. The sizeType field below is
     * set separately through setSizeType and plays no part in that mapping.
     */
    private String sizeOfActivity;
    private Team team;
    private TeamProgressResponse teamProgressResponse;

    private SizeType sizeType;

    /**
     * Points offered for the activity; zero makes both formatted point strings empty.
     */
    private int point;
    private int incentiveRewardPoint;

    private boolean isSocialAuthSubmitted;
    private boolean isESignSubmitted;

    private List<String> rewards;

    private boolean isCustomTag;

    private Recurrence recurrence;
    private List<ActivityUserRank> userRanks;
    private List<ActivityTeamRank> teamRanks;
    private List<ActivityProgress> currentProgressList;
    private List<ActivityPointHistory> pointHistory;

    private int userParticipantRank;
    private int userParticipantRankTiedWith;
    private int userPerformed;
    /**
     * Points actually earned, returned by getEarnedPoints. Zero here, together with a positive
     * point value and bonus points off, counts as pending.
     */
    private int actualPoint;
    /**
     * Progress and targets are stored as doubles and truncated by the int getters. isGroup decides
     * whether the group pair or the user pair is used.
     */
    private double userProgress;
    private double groupProgress;
    private double teamProgress;
    private double userTarget;
    private double groupTarget;
    private double teamTarget;

    private SecondaryType secondaryType;

    private boolean isReadOnly;

    private boolean isMaxPointAchieved;
    private boolean isDescriptionVisible;
    private boolean hasSocialConsent;
    private SocialConsentDocument eSignDocument;
    private SocialConsentDocument socialInfoDocument;

    public int getId() {
        return id;
    }

    /**
     * True only when both the e-sign flag and the social-auth flag are set; either one alone gives
     * false.
     */
    public boolean isFullySubmitted() {
        return isESignSubmitted() && isSocialAuthSubmitted();
    }

    public int getIncentiveRewardPoint() {
        return incentiveRewardPoint;
    }

    public void setAnimationStatus(boolean animationStatus) {
        this.animationStatus = animationStatus;
    }

    public String getInstructionUrl() {
        return instructionUrl;
    }

    public void setAssignToLevel(String assignToLevel) {
        this.assignToLevel = assignToLevel;
    }

    public String getJoinedAt() {
        return joinedAt;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    /**
     * Builds a fresh list on every call, keeping the original order and only the resources of the
     * type tested below. Changing the returned list leaves the activity's own resources untouched.
     */
    public List<Resource> getLesMillsResources() {
        List<Resource> resources = new ArrayList<>();

        for (Resource resource : this.resources) {
            if (resource.getResourceType() == Resource.ResourceType.LES_MILLS)
                resources.add(resource);
        }

        return resources;
    }

    /**
     * Raw List parameter, so the elements are assigned unchecked. A wrong element type only
     * surfaces later, when the elements of getCurrentProgressList are read as ActivityProgress.
     */
    public void setCurrentProgressList(List currentProgressList) {
        this.currentProgressList = currentProgressList;
    }

    public String getLongText() {
        return longText;
    }

    public void setESignSubmitted(boolean ESignSubmitted) {
        isESignSubmitted = ESignSubmitted;
    }

    public int getMaxTeamSize() {
        return maxTeamSize;
    }

    /**
     * Returns the first team rank whose id equals the current team's id. Returns null when the
     * rank list is null or empty, or when nothing matches.
     */
    public ActivityTeamRank getTeamRank() {
        if (!CollectionUtils.isEmpty(teamRanks))
            for (ActivityTeamRank v : teamRanks)
                if (v.getId() == getTeam().getId())
                    return v;
        return null;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    /**
     * Returns the first rank flagged as the current user. Returns null when the list is null or
     * empty, or has no such entry.
     */
    public ActivityUserRank getUserRank() {
        if (!CollectionUtils.isEmpty(userRanks))
            for (ActivityUserRank v : userRanks)
                if (v.isCurrentUser())
                    return v;
        return null;
    }

    /**
     * Takes an int but stores it in a double field, as the other int progress and target setters
     * also do.
     */
    public void setGroupProgress(int groupProgress) {
        this.groupProgress = groupProgress;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public int getPoint() {
        return point;
    }

    public void setGroupTarget(int groupTarget) {
        this.groupTarget = groupTarget;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public List<ActivityPointHistory> getPointHistory() {
        return pointHistory;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPreventiveFormType() {
        return preventiveFormType;
    }

    public void setIncentiveRewardPoint(int incentiveRewardPoint) {
        this.incentiveRewardPoint = incentiveRewardPoint;
    }

    /**
     * Truncates toward zero, so a group progress of 7.9 gives 7. isGroup picks group progress over
     * user progress.
     */
    public int getProgress() {
        return (int) (isGroup ? groupProgress : userProgress);
    }

    public void setJoinedAt(String joinedAt) {
        this.joinedAt = joinedAt;
    }

    public int getQuantityCompletions() {
        return quantityCompletions;
    }

    /**
     * Links {@link LesMillsVideo}s to the matching Les Mills {@link Resource}s.
     */
    public void linkLesMillsVideos(List<LesMillsVideo> lesMillsVideos) {
        // Matches every video against every resource, so the cost grows with both list sizes. When
        // two videos share an id, the later one in the list ends up linked.
        for (LesMillsVideo v : lesMillsVideos)
            for (Resource r : resources)
                if (r.getResourceType() == Resource.ResourceType.LES_MILLS && r.getExternalId().equals(v.getVideoId()))
                    r.setLesMillsVideo(v);
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getRasDescription() {
        return rasDescription;
    }

    public void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public Recurrence getRecurrence() {
        // getType maps a null type to SELF_TRACKING, so an activity with no type also gets the
        // default. The default is stored in the field, so it persists, and later direct reads of
        // recurrence see it.
        if (!getType()
                .equals(Type.INFORMATIONAL) && recurrence == null) {
            // Null is only allowed for Informational
            recurrence = new Recurrence();
            recurrence.setType("once");
        }

        return recurrence;
    }

    public void setRecurrence(Recurrence recurrence) {
        this.recurrence = recurrence;
    }

    /**
     * Reads the field directly, so unlike getRecurrence it never creates a default. A missing
     * recurrence or recurrence type yields an empty label, as does any type other than daily,
     * weekly or monthly.
     */
    public String getRecurrenceLabel() {
        if (recurrence == null || (recurrence != null && recurrence.getRecurrenceType() == null)) {
            return "";
        }

        Recurrence.RecurrenceType recurrenceType = recurrence.getRecurrenceType();

        switch (recurrenceType) {
            case DAILY:
                return ResourceUtils.getString(R.string.activity_recurrence_day);
            case WEEKLY:
                return ResourceUtils.getString(R.string.activity_recurrence_week);
            case MONTHLY:
                return ResourceUtils.getString(R.string.activity_recurrence_month);
            default:
                return "";
        }
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public List<Resource> getResources() {
        return resources;
    }

    public void setSizeType(SizeType sizeType) {
        this.sizeType = sizeType;
    }

    public SecondaryType getSecondaryType() {
        return this.secondaryType;
    }

    public void setSocialAuthSubmitted(boolean socialAuthSubmitted) {
        isSocialAuthSubmitted = socialAuthSubmitted;
    }

    /**
     * Uses an exact, case-sensitive match: "team" gives TEAM, while "Team", null, empty or unknown
     * values fall back to INDIVIDUAL.
     */
    public SizeType getSizeTypeOfActivity() {
        if (StringUtil.isEmpty(sizeOfActivity))
            return SizeType.INDIVIDUAL;
        if (sizeOfActivity.equals(SizeType.getKey(SizeType.COMPANY)))
            return SizeType.COMPANY;
        if (sizeOfActivity.equals(SizeType.getKey(SizeType.TEAM)))
            return SizeType.TEAM;

        return SizeType.INDIVIDUAL;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setTeamProgress(double teamProgress) {
        this.teamProgress = teamProgress;
    }

    /**
     * Parses the start date with the yyyy-MM-dd pattern, the same one used by getEndDateCalendar
     * and the formatted date getters.
     */
    public Calendar getStartDateCalendar() {
        return DateUtil.tryParseCalendar(startDate, "yyyy-MM-dd");
    }

    public void setTeamProgressResponse(TeamProgressResponse teamProgressResponse) {
        this.teamProgressResponse = teamProgressResponse;
    }

    public String getSubmittedFormFileName() {
        return submittedFormFileName;
    }

    public void setTeamRanks(List teamRanks) {
        this.teamRanks = teamRanks;
    }

    /**
     * Same truncation as getProgress, so a user target of 9999.5 gives 9999.
     */
    public int getTarget() {
        return (int) (isGroup ? groupTarget : userTarget);
    }

    public void setTeamTarget(double teamTarget) {
        this.teamTarget = teamTarget;
    }

    /**
     * The activity counts as locked once completedAt holds any non-empty text.
     */
    @Override
    public boolean isLocked() {
        return StringUtils.isNotEmpty(completedAt);
    }

    public Team getTeam() {
        return team;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public double getTeamProgress() {
        return teamProgress;
    }

    public void setUserProgress(int userProgress) {
        this.userProgress = userProgress;
    }

    /**
     * Through the Challenge interface, the description is the formatted points text, which is
     * empty when points are zero.
     */
    @Override
    public String getDescription() {
        return getFormattedPoints();
    }

    public TeamProgressResponse getTeamProgressResponse() {
        return teamProgressResponse;
    }

    /**
     * Keeps the existing list object and clears it in place, so a list returned earlier by
     * getUserRanksList is emptied and refilled too. Every element is cast to ActivityUserRank, so
     * any other element type throws ClassCastException.
     */
    public void setUserRanks(List userRanks) {
        if (this.userRanks != null)
            this.userRanks.clear();
        else
            this.userRanks = new ArrayList<>();

        List<ActivityUserRank> userRanksListWithoutIndex = new ArrayList<>();

        // Entries with a positive index go first in their given order, followed by those with
        // index zero or below, also in order. For example, indices 0, 2, 1, -1 become 2, 1, 0, -1.
        for (int i = 0; i < userRanks.size(); i++) {
            ActivityUserRank activityUserRank = (ActivityUserRank) userRanks.get(i);

            if (activityUserRank.getIndex() > 0)
                this.userRanks.add((ActivityUserRank) userRanks.get(i));
            else
                userRanksListWithoutIndex.add((ActivityUserRank) userRanks.get(i));
        }

        if (userRanksListWithoutIndex.size() > 0)
            this.userRanks.addAll(userRanksListWithoutIndex);

    }

    /**
     * The Challenge subtitle is the header image value, not a text description.
     */
    @Override
    public String getSubtitle() {
        return headerImage;
    }

    public List<ActivityTeamRank> getTeamRanks() {
        return teamRanks;
    }

    public void setUserTarget(int userTarget) {
        this.userTarget = userTarget;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    public double getTeamTarget() {
        return teamTarget;
    }

    @Override
    public String getName() {
        return title;
    }

    /**
     * Completion is judged by assignToLevel being non-empty, unlike isLocked, which looks at
     * completedAt.
     */
    @Override
    public boolean isCompleted() {
        return StringUtil.isNotEmpty(assignToLevel);
    }

    public String getTitle() {
        return title;
    }

    @Override
    public CharSequence getStyledTitle(Typeface typeface, int color) {
        SpannableStringBuilder spb = StringUtil.applyTypefaceAndColor(getName(), typeface, color);

        // Checks the raw type field, so an activity with a null type gets no verified icon even
        // though getType reports SELF_TRACKING.
        if (type == Type.EMPLOYER_VERIFIED)
            spb = SpannableUtils.prependIcon(spb, ResourceUtils
                    .getDrawable(R.drawable.ic_verified_checkmark), color, 2);

        return spb;
    }

    public int getTotalParticipant() {
        return totalParticipant;
    }

    /**
     * Never returns null: a missing type defaults to SELF_TRACKING.
     */
    public Type getType() {
        return type == null ? Type.SELF_TRACKING : type;
    }

    public String getAssignToLevel() {
        return assignToLevel;
    }

    public int getUserParticipantRank() {
        return userParticipantRank;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public int getUserParticipantRankTiedWith() {
        return userParticipantRankTiedWith;
    }

    public List<ActivityProgress> getCurrentProgressList() {
        return currentProgressList;
    }

    public int getUserProgressValue() {
        return (int) userProgress;
    }

    /**
     * For 500 points with a daily recurrence, the result is the formatted 500, a slash and the day
     * label. With a missing or unlabeled recurrence the label is empty and no slash is added.
     */
    public String getFormattedPoints() {

        if (this.getPoint() == 0)
            return "";

        // Format the points
        String pointsText = StringUtil.formatPoints(this.getPoint());

        // Add the recurrence label
        String unitText = this.getRecurrenceLabel();

        if (!unitText.isEmpty())
            pointsText += "/" + unitText;

        return pointsText;
    }

    /**
     * Follows the same rules as getFormattedPoints, but the formatted number is first placed into
     * the value_earned string resource before the slash and recurrence label are appended.
     */
    public String getFormattedPointsWithLabel() {

        if (this.getPoint() == 0)
            return "";

        // Format the points
        String pointsText = String.format(ResourceUtils.getString(R.string.value_earned),
                StringUtil.formatPoints(this.getPoint()));

        // Add the recurrence label
        String unitText = this.getRecurrenceLabel();

        if (!unitText.isEmpty())
            pointsText += "/" + unitText;

        return pointsText;
    }

    public List<ActivityUserRank> getUserRanksList() {
        return userRanks;
    }

    /**
     * Trims, then removes one outer paragraph tag pair, so "  <p>Hi</p> " becomes "Hi". The
     * offsets 3 and 4 are the lengths of the opening and closing tags. The shortest match,
     * "<p></p>", becomes empty, and inner tags are left alone.
     */
    public String getShortTextStripped() {
        String nt = shortText.trim();
        if (nt.startsWith("<p>") && nt.endsWith("</p>"))
            nt = nt.substring(3, nt.length() - 4);
        return nt;
    }

    public int getUserTargetValue() {
        return (int) userTarget;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isGoalReached() {
        // For 'Informational', the 'goal' is to view the information
        // For 'Assessment', the 'goal' is to complete the assessment
        // These activities will only have 100% completion if they are completed
        if (type == Type.INFORMATIONAL || type == Type.ASSESSMENT ||
                recurrence.getRecurrenceType() == Recurrence.RecurrenceType.ONE_TIME)
            return false;

        // The comparison is inclusive: progress of 10000 against a target of 10000 counts as
        // reached, and a zero target is reached at zero progress.
        if (isGroup)
            return groupProgress >= groupTarget;
        else
            return userProgress >= userTarget;
    }

    public Calendar getEndDateCalendar() {
        return DateUtil.tryParseCalendar(endDate, "yyyy-MM-dd");
    }

    public boolean isAnimationStatus() {
        return animationStatus;
    }

    public String getFormProcessingError() {
        return formProcessingError;
    }

    public boolean isESignSubmitted() {
        return isESignSubmitted;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public String getFormProcessingStatus() {
        return formProcessingStatus;
    }

    public boolean hasJoined() {
        return !StringUtil.isEmpty(this.joinedAt);
    }

    /**
     * The stored date string must be in yyyy-MM-dd form for this getter and getFormattedStartDate
     * alike.
     */
    public String getFormattedEndDate() {
        return DateUtil.formatDateWithOrdinal(endDate, "yyyy-MM-dd", false);
    }

    /**
     * True for, say, a point value of 100 with actualPoint 0 and bonus points off. It turns false
     * once any points are earned or bonus points are enabled.
     */
    public boolean isPointsPending() {
        return point > 0 && actualPoint == 0 && !bonusPointsEnabled;
    }

    public String getFormattedStartDate() {
        return DateUtil.formatDateWithOrdinal(startDate, "yyyy-MM-dd", false);
    }

    public boolean isRas() {
        return isRas;
    }

    public int getGroupProgressValue() {
        return (int) groupProgress;
    }

    public boolean isReadOnly() {
        return this.isReadOnly;
    }

    public int getGroupTargetValue() {
        return (int) groupTarget;
    }

    /**
     * Returns the same flag as isRequired.
     */
    public boolean isRequiredActivity() {
        return required;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public boolean isSocialAuthSubmitted() {
        return isSocialAuthSubmitted;
    }

    public boolean isTargeted() {
        return isTargeted;
    }

    public boolean isCustomTag() {
        return isCustomTag;
    }

    public boolean isMaxPointAchieved() {
        return isMaxPointAchieved;
    }

    public boolean isDescriptionVisible() {
        return isDescriptionVisible;
    }

    public boolean hasSocialConsent() {
        return hasSocialConsent;
    }

    public void setESignDocument(SocialConsentDocument eSignDocument) {
        this.eSignDocument = eSignDocument;
    }

    public void setSocialInfoDocument(SocialConsentDocument socialInfoDocument) {
        this.socialInfoDocument = socialInfoDocument;
    }

    /**
     * Returns actualPoint, the amount earned, not the offered point value.
     */
    public int getEarnedPoints() {
        return actualPoint;
    }

    public int getCompletedCount() {
        return completions;
    }

    public String getUnit() {
        return unit;
    }
}
