/*
 * Serializable record of one challenge's full detail. It serves both as the Data object of
 * ChallengeDetailBodyResponse and as each entry of the Data list in ChallengeBodyResponse. Most
 * values stay as the raw strings or numbers from the JSON, and the fields keep the response's
 * capitalization so that, under Gson's default naming, each binds to the key of the same spelling.
 * Apart from getters and setters, only getChallengeTypeEnum computes anything, deriving one
 * classification from three fields.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.apptype.ChallengeTypeEnum;

import java.io.Serializable;

public class ChallengeDetail implements Serializable {

    /**
     * The ids differ in type: ActivityTemplateId, EmployerId and PartnerId are strings, while Id,
     * GoalId and ChallengeId are ints. A missing int key therefore reads as 0, not null.
     */
    private String ActivityTemplateId;
    /**
     * The booleans arrive as JSON booleans, and an absent key leaves one false, which
     * getChallengeTypeEnum treats as not team and not partner-verified.
     */
    private boolean IsTeamChallenge;
    private boolean IsDeviceEnabled;
    private int GoalId;
    private String Frequency;
    private String ActivityType;
    /**
     * Has no getter or setter, so it is set only when deserialization writes the field directly.
     * It is read only by getChallengeTypeEnum.
     */
    private boolean IsPartnerVerifiedChallenge;
    private int Id;
    private String EndDate;
    private String StartDate;
    private String Status;
    /**
     * IncentivePoints and Reward are strings, so any arithmetic on them needs parsing first.
     */
    private String IncentivePoints;
    private String ChallengeRewardType;
    private String Reward;
    private String DisplayPriority;
    private String SetDisplayPriorityToNull;
    private String PartnerId;
    private String AmountUnit;
    private String AboutChallenge;
    private String Title;
    private String Name;
    /**
     * Compared case-sensitively against "Numeric" in getChallengeTypeEnum, so "numeric" or null
     * falls through to the plain challenge type.
     */
    private String ChallengeType;
    private String ShortDescription;
    private String ChallengeLogoURL;
    /**
     * DisplayInProgram, ShowWeeklyCalendar, IsSelfReportEnabled and ShowExtendedDescription are
     * typed String, not boolean. Their accessors return the text unchanged, and callers must
     * compare it themselves.
     */
    private String DisplayInProgram;
    private String ShowWeeklyCalendar;
    private String ButtonText;
    private String EmployerId;
    private String IsSelfReportEnabled;
    private int ChallengeTarget;
    private String TargetUrl;
    private String[] Dimensions;
    private String EventCode;
    private int ChallengeId;
    private String ShowExtendedDescription;
    private String ChallengeLogoThumbURL;
    /**
     * Lowercase unlike its neighbours, so under default naming its JSON key is emberUserRating.
     */
    private int emberUserRating;
    private String StrategyText;
    private String MediumImageSrc;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDisplayInProgram() {
        return DisplayInProgram;
    }

    public void setDisplayInProgram(String displayInProgram) {
        DisplayInProgram = displayInProgram;
    }

    public String getAboutChallenge() {
        return AboutChallenge;
    }

    public void setAboutChallenge(String aboutChallenge) {
        AboutChallenge = aboutChallenge;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public String getAmountUnit() {
        return AmountUnit;
    }

    public void setAmountUnit(String amountUnit) {
        AmountUnit = amountUnit;
    }

    public String getEventCode() {
        return EventCode;
    }

    public void setEventCode(String eventCode) {
        EventCode = eventCode;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        TargetUrl = targetUrl;
    }


    public boolean getIsTeamChallenge() {
        return IsTeamChallenge;
    }

    public void setIsTeamChallenge(boolean isTeamChallenge) {
        IsTeamChallenge = isTeamChallenge;
    }

    public String getReward() {
        return Reward;
    }

    public void setReward(String reward) {
        Reward = reward;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getChallengeLogoThumbURL() {
        return ChallengeLogoThumbURL;
    }

    public void setChallengeLogoThumbURL(String challengeLogoThumbURL) {
        ChallengeLogoThumbURL = challengeLogoThumbURL;
    }

    public int getChallengeId() {
        return ChallengeId;
    }

    public void setChallengeId(int challengeId) {
        ChallengeId = challengeId;
    }

    public String getSetDisplayPriorityToNull() {
        return SetDisplayPriorityToNull;
    }

    public void setSetDisplayPriorityToNull(String setDisplayPriorityToNull) {
        SetDisplayPriorityToNull = setDisplayPriorityToNull;
    }

    public String getFrequency() {
        return Frequency;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public String getChallengeType() {
        return ChallengeType;
    }

    public void setChallengeType(String challengeType) {
        ChallengeType = challengeType;
    }

    public String getEmployerId() {
        return EmployerId;
    }

    public void setEmployerId(String employerId) {
        EmployerId = employerId;
    }

    public String getButtonText() {
        return ButtonText;
    }

    public void setButtonText(String buttonText) {
        ButtonText = buttonText;
    }

    public String getIsSelfReportEnabled() {
        return IsSelfReportEnabled;
    }

    public void setIsSelfReportEnabled(String isSelfReportEnabled) {
        IsSelfReportEnabled = isSelfReportEnabled;
    }

    public int getChallengeTarget() {
        return ChallengeTarget;
    }

    public void setChallengeTarget(int challengeTarget) {
        ChallengeTarget = challengeTarget;
    }

    public String getChallengeLogoURL() {
        return ChallengeLogoURL;
    }

    public void setChallengeLogoURL(String challengeLogoURL) {
        ChallengeLogoURL = challengeLogoURL;
    }

    public String getChallengeRewardType() {
        return ChallengeRewardType;
    }

    public void setChallengeRewardType(String challengeRewardType) {
        ChallengeRewardType = challengeRewardType;
    }

    public String getIncentivePoints() {
        return IncentivePoints;
    }

    public void setIncentivePoints(String incentivePoints) {
        IncentivePoints = incentivePoints;
    }

    public String getShowWeeklyCalendar() {
        return ShowWeeklyCalendar;
    }

    public void setShowWeeklyCalendar(String showWeeklyCalendar) {
        ShowWeeklyCalendar = showWeeklyCalendar;
    }

    public String getShortDescription() {
        return ShortDescription;
    }

    public void setShortDescription(String shortDescription) {
        ShortDescription = shortDescription;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getActivityTemplateId() {
        return ActivityTemplateId;
    }

    public void setActivityTemplateId(String activityTemplateId) {
        ActivityTemplateId = activityTemplateId;
    }

    public String getStrategyText() {
        return StrategyText;
    }

    public void setStrategyText(String strategyText) {
        StrategyText = strategyText;
    }

    /**
     * Returns the array itself rather than a copy, so any change a caller makes to its elements
     * shows up in this object.
     */
    public String[] getDimensions() {
        return Dimensions;
    }

    public void setDimensions(String[] dimensions) {
        Dimensions = dimensions;
    }

    public String getPartnerId() {
        return PartnerId;
    }

    public void setPartnerId(String partnerId) {
        PartnerId = partnerId;
    }

    public String getDisplayPriority() {
        return DisplayPriority;
    }

    public void setDisplayPriority(String displayPriority) {
        DisplayPriority = displayPriority;
    }

    public String getShowExtendedDescription() {
        return ShowExtendedDescription;
    }

    public void setShowExtendedDescription(String showExtendedDescription) {
        ShowExtendedDescription = showExtendedDescription;
    }

    public int getEmberUserRating() {
        return emberUserRating;
    }

    public void setEmberUserRating(int emberUserRating) {
        this.emberUserRating = emberUserRating;
    }

    public int getGoalId() {
        return GoalId;
    }

    public void setGoalId(int goalId) {
        GoalId = goalId;
    }

    public String getMediumImageSrc() {
        return MediumImageSrc;
    }

    public void setMediumImageSrc(String mediumImageSrc) {
        MediumImageSrc = mediumImageSrc;
    }

    /**
     * IsDeviceEnabled plays no part in getChallengeTypeEnum.
     */
    public boolean getIsDeviceEnabled() {
        return IsDeviceEnabled;
    }

    public void setIsDeviceEnabled(boolean isDeviceEnabled) {
        IsDeviceEnabled = isDeviceEnabled;
    }

    /**
     * Picks one category by fixed priority: partner-verified first, then team, then a
     * ChallengeType of exactly "Numeric", and CHALLENGE otherwise. A record that is both
     * partner-verified and a team challenge returns PARTNER_CHALLENGE, and a team challenge whose
     * ChallengeType is "Numeric" returns TEAM_CHALLENGE. The literal sits on the left of equals,
     * so a null ChallengeType cannot throw. The result is recomputed on each call, so it follows
     * later setter changes.
     */
    public ChallengeTypeEnum getChallengeTypeEnum() {
        if (IsPartnerVerifiedChallenge) {
            return ChallengeTypeEnum.PARTNER_CHALLENGE;
        } else if (IsTeamChallenge) {
            return ChallengeTypeEnum.TEAM_CHALLENGE;
        }
        else if("Numeric".equals(ChallengeType)) {
            return  ChallengeTypeEnum.NUMERIC_CHALLENGE;
        }
        else {
            return ChallengeTypeEnum.CHALLENGE;
        }
    }
}
