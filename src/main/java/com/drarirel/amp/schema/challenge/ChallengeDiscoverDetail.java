/*
 * Holds one challenge's descriptive and configuration data as a mutable, Serializable bean. Its
 * state is read and written only through paired getters and setters, with no validation and no
 * derived values. Most flag, date, priority and count-like fields are kept as Strings exactly as
 * they were set, so callers must parse or compare them themselves. Only Id, ChallengeTarget,
 * emberUserRating, GoalId and Type are ints, and these default to 0 when never set. Nested data is
 * carried by a Reward, a list of ChallengeAction entries and two String arrays.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.schema.Reward;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, every non-transient field must itself be serializable
 * at run time, or Java serialization of this object throws NotSerializableException. That includes
 * the Reward, the Actions list and each ChallengeAction in it.
 */
public class ChallengeDiscoverDetail implements Serializable
{

	/**
	 * This numeric identifier is separate from the String ChallengeId field, and nothing here
	 * keeps the two in step.
	 */
	private int Id;
	private String Title;
	private String Name;
	private String EmployerId;
	private String PartnerId;
	/**
	 * This flag is a String, not a boolean, and so are IsSelfReportEnabled, ShowWeeklyCalendar,
	 * ShowExtendedDescription, IsTeamChallenge and DisplayInProgram. Null, empty and any other
	 * text are all accepted, and no default of false applies.
	 */
	private String IsDeviceEnabled;
	private String IsSelfReportEnabled;
	/**
	 * Start and end dates are plain Strings, so no format is enforced and nothing checks that
	 * StartDate comes before EndDate.
	 */
	private String StartDate;
	private String EndDate;
	/**
	 * DisplayPriority is a String, so comparing it without parsing is lexical: "10" sorts before
	 * "9".
	 */
	private String DisplayPriority;
	private String Status;
	private String Frequency;
	private int ChallengeTarget;
	/**
	 * Unlike the other fields, this name starts in lowercase, so its setter assigns through this
	 * to avoid the parameter of the same name shadowing it.
	 */
	private int emberUserRating;
	private String AboutChallenge;
	private String StrategyText;
	private String TargetUrl;
	private String ShowWeeklyCalendar;
	private String ShowExtendedDescription;
	private String ActivityType;
	private String ChallengeId;
	private String ChallengeRewardType;
	private String ChallengeType;
	private String ChallengeLogoURL;
	private String ChallengeLogoThumbURL;
	private String AmountUnit;
	private String ButtonText;
	/**
	 * This is an independent String value, and setting it does not clear DisplayPriority because
	 * no method here links the two.
	 */
	private String SetDisplayPriorityToNull;
	private String IsTeamChallenge;
	private String ShortDescription;
	private int GoalId;
	private String MediumImageSrc;
	private String EventCode;
	private String DisplayInProgram;
	private String ActivityTemplateId;
	private String HtmlDescription;
	private String IncentivePoints;
	/**
	 * Dimensions, an array, and Dimension, a single String, are unrelated fields, and nothing
	 * derives one from the other.
	 */
	private String[] Dimensions;
	private String[] Targeting;
	private Reward Reward;
	/**
	 * Actions stays null when never set, and getActions returns this same list instance, so a
	 * caller's changes to it show up in this object.
	 */
	private List<ChallengeAction> Actions;
	/**
	 * Type is an int code kept apart from the String ChallengeType; the two are set independently
	 * and may disagree.
	 */
	private int Type;
	private String Dimension;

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
	
	/**
	 * Returns the stored array itself rather than a copy, so writing into it changes this object's
	 * state. The same holds for getDimensions.
	 */
	public String[] getTargeting() {
		return Targeting;
	}
	public void setTargeting(String[] targeting) {
		Targeting = targeting;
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
	
	public String getIsTeamChallenge() {
		return IsTeamChallenge;
	}
	public void setIsTeamChallenge(String isTeamChallenge) {
		IsTeamChallenge = isTeamChallenge;
	}
	
	public Reward getReward() {
		return Reward;
	}
	public void setReward(Reward reward) {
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
	public String getChallengeId() {
		return ChallengeId;
	}
	public void setChallengeId(String challengeId) {
		ChallengeId = challengeId;
	}
	/**
	 * The doubled "Set" in these accessor names follows from the field name
	 * SetDisplayPriorityToNull under get/set naming.
	 */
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
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getIsDeviceEnabled() {
		return IsDeviceEnabled;
	}
	public void setIsDeviceEnabled(String isDeviceEnabled) {
		IsDeviceEnabled = isDeviceEnabled;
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
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public String getDimension() {
		return Dimension;
	}
	public void setDimension(String dimension) {
		Dimension = dimension;
	}
	
	public String getHtmlDescription() {
		return HtmlDescription;
	}
	public void setHtmlDescription(String htmlDescription) {
		HtmlDescription = htmlDescription;
	}
	public List<ChallengeAction> getActions() {
		return Actions;
	}
	public void setActions(List<ChallengeAction> actions) {
		Actions = actions;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	
}
