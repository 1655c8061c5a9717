/*
 * A mutable row model for an activity detail screen. The row kind is fixed in the constructor as a
 * Type. Callers then attach whichever section objects they need through setters. The nested static
 * classes hold the data of each section, such as device status, point history, short or long text
 * and team state. Any field the caller does not set stays null, because the constructor sets only
 * type.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.ActivityPointHistory;
import com.drarirel.amp.schema.Recurrence;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.activity.CompleteActivity;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.schema.team.TeamProgressResponse;

import java.util.List;

public class ActivityDetailItem {

	/**
	 * The underlying activity's Activity.Type, which is separate from type, the kind of row.
	 */
	private Activity.Type activityType;
	private CompleteProgress completeProgress;
	private ConnectButton connectButton;
	private DeviceStatus deviceStatus;
	private String formProcessingError;
	private String formProcessingStatus;
	private LongText longText;
	private PointHistory pointHistory;
	private RequiredLevelView requiredLevelView;
	private Resource resource;
	private ShortText shortText;
	private String submittedFormFileName;
	private SurveyLink surveyLink;
	private TeamActivity teamActivity;
	private TobaccoRAS tobaccoRAS;
	/**
	 * Fixed at construction; there is no setter, so a row cannot change its kind later.
	 */
	private Type type;
	private CompletedView completedView;

	/**
	 * Only type is set here; every other reference field starts as null until its setter is
	 * called.
	 */
	public ActivityDetailItem(Type type) {
		this.type = type;
	}

	public Activity.Type getActivityType() {
		return activityType;
	}

	public CompleteProgress getCompleteProgress() {
		return completeProgress;
	}

	public ConnectButton getConnectButton() {
		return connectButton;
	}

	public DeviceStatus getDeviceStatus() {
		return deviceStatus;
	}

	public String getFormProcessingError() {
		return formProcessingError;
	}

	public String getFormProcessingStatus() {
		return formProcessingStatus;
	}

	public LongText getLongText() {
		return longText;
	}

	public PointHistory getPointHistory() {
		return pointHistory;
	}

	public RequiredLevelView getRequiredLevelView() {
		return requiredLevelView;
	}

	public Resource getResource() {
		return resource;
	}

	public ShortText getShortText() {
		return shortText;
	}

	public SurveyLink getSurveyLink() {
		return surveyLink;
	}

	public TeamActivity getTeamActivity() {
		return teamActivity;
	}

	public TobaccoRAS getTobaccoRAS() {
		return tobaccoRAS;
	}

	public Type getType() {
		return type;
	}

	public void setActivityType(Activity.Type activityType) {
		this.activityType = activityType;
	}

	public void setCompleteProgress(CompleteProgress completeProgress) {
		this.completeProgress = completeProgress;
	}

	public void setCompletedView(CompletedView completedView) {
		this.completedView = completedView;
	}

	public void setConnectButton(ConnectButton connectButton) {
		this.connectButton = connectButton;
	}

	public void setDeviceStatus(DeviceStatus deviceStatus) {
		this.deviceStatus = deviceStatus;
	}

	public void setFormProcessingError(String formProcessingError) {
		this.formProcessingError = formProcessingError;
	}

	public void setFormProcessingStatus(String formProcessingStatus) {
		this.formProcessingStatus = formProcessingStatus;
	}

	public void setLongText(LongText longText) {
		this.longText = longText;
	}

	public void setPointHistory(PointHistory pointHistory) {
		this.pointHistory = pointHistory;
	}

	public void setRequiredLevelView(RequiredLevelView requiredLevelView) {
		this.requiredLevelView = requiredLevelView;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}

	public void setShortText(ShortText shortText) {
		this.shortText = shortText;
	}

	public void setSubmittedFormFileName(String submittedFormFileName) {
		this.submittedFormFileName = submittedFormFileName;
	}

	public void setSurveyLink(SurveyLink surveyLink) {
		this.surveyLink = surveyLink;
	}

	public void setTeamActivity(TeamActivity teamActivity) {
		this.teamActivity = teamActivity;
	}

	public void setTobaccoRAS(TobaccoRAS tobaccoRAS) {
		this.tobaccoRAS = tobaccoRAS;
	}

	/**
	 * Uses the raw List type in its accessors, so nothing checks that the stored elements are
	 * CompleteActivity, and readers must cast each element themselves.
	 */
	public static class CompleteProgress {
		private List<CompleteActivity> completeActivityList;
		private String trackingValue;
		public List getCompleteActivityList() {
			return completeActivityList;
		}

		public void setCompleteActivityList(List completeActivityList) {
			this.completeActivityList = completeActivityList;
		}
	}

	/**
	 * Set entirely in the constructor and exposed only through getters, so a TeamActivity cannot
	 * be altered after it is built.
	 */
	public static class TeamActivity {
		private Team teamJoined;
		private Team invitedTeam;
		private TeamProgressResponse teamProgress;

		public TeamActivity(Team teamJoined, Team invitedTeam, TeamProgressResponse teamProgress) {
			this.teamJoined = teamJoined;
			this.invitedTeam = invitedTeam;
			this.teamProgress = teamProgress;
		}

		public Team getInvitedTeam() {
			return invitedTeam;
		}

		public Team getTeamJoined() {
			return teamJoined;
		}

		public TeamProgressResponse getTeamProgress() {
			return teamProgress;
		}
	}

	/**
	 * Declares only private fields with no constructor or accessors; Java lets the enclosing
	 * ActivityDetailItem reach those private fields, but code outside cannot.
	 */
	public static class TopBanner {
		private String backgroundImageUrl;
		private boolean isGroupVisible;
		private boolean isInformationButtonVisible;
		private String period;
		private String point;
		private String title;
	}

	/**
	 * Holds the text, icons and flags for a device tracking section; both boolean flags start as
	 * false and both icons start as 0 until set.
	 */
	public static class DeviceStatus {
		private String connectMessage;
		private String connectTitle;
		private int deviceConnectedIcon;
		private boolean isHealthPlatformConnected;
		private int trackingIcon;
		private String trackingMessage;
		private String trackingValue;
		private ConnectedDevice device;
		private boolean isMissPermit;

		/**
		 * trackingValue defaults to the string "0" rather than null, so getTrackingValue returns
		 * "0" before any value is tracked.
		 */
		public DeviceStatus() {
			this.trackingValue = "0";
		}

		public int getTrackingIcon() {
			return trackingIcon;
		}

		public String getTrackingValue() {
			return trackingValue;
		}

		public String getConnectMessage() {
			return connectMessage;
		}

		public String getConnectTitle() {
			return connectTitle;
		}

		public int getDeviceConnectedIcon() {
			return deviceConnectedIcon;
		}

		public String getTrackingMessage() {
			return trackingMessage;
		}

		public boolean isHealthPlatformConnected() {
			return isHealthPlatformConnected;
		}

		public boolean isMissPermit() {
			return isMissPermit;
		}

		/**
		 * The setter drops the "is" prefix of the field name; it writes the same flag that
		 * isHealthPlatformConnected reads.
		 */
		public void setHealthPlatformConnected(boolean healthPlatformConnected) {
			isHealthPlatformConnected = healthPlatformConnected;
		}

		public void setTrackingMessage(String trackingMessage) {
			this.trackingMessage = trackingMessage;
		}

		public void setDeviceConnectedIcon(int deviceConnectedIcon) {
			this.deviceConnectedIcon = deviceConnectedIcon;
		}

		public void setConnectTitle(String connectTitle) {
			this.connectTitle = connectTitle;
		}

		public void setConnectMessage(String connectMessage) {
			this.connectMessage = connectMessage;
		}

		public void setTrackingIcon(int trackingIcon) {
			this.trackingIcon = trackingIcon;
		}

		public void setTrackingValue(String trackingValue) {
			this.trackingValue = trackingValue;
		}

		/**
		 * The device is stored here but no getter for it is declared in this class.
		 */
		public void setDevice(ConnectedDevice device) {
			this.device = device;
		}

		public void setMissPermit(boolean missPermit) {
			isMissPermit = missPermit;
		}
	}

	public static class LongText {
		private String text;

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}
	}

	/**
	 * Like CompleteProgress, the histories accessors use the raw List type, so elements must be
	 * cast to ActivityPointHistory when read.
	 */
	public static class PointHistory {
		private List<ActivityPointHistory> histories;
		private Recurrence.RecurrenceType recurrenceType;

		public List getHistories() {
			return histories;
		}

		public Recurrence.RecurrenceType getRecurrenceType() {
			return recurrenceType;
		}

		public void setHistories(List histories) {
			this.histories = histories;
		}

		public void setRecurrenceType(Recurrence.RecurrenceType recurrenceType) {
			this.recurrenceType = recurrenceType;
		}
	}

	public static class ConnectButton {
		private String connectMessage;

		public String getConnectMessage() {
			return connectMessage;
		}

		public void setConnectMessage(String connectMessage) {
			this.connectMessage = connectMessage;
		}
	}

	/**
	 * Uses a boxed Boolean, so the flag can be null as well as true or false.
	 */
	public static class CompletedView {
		private Boolean isCompleted;


		public void setCompleted(Boolean completed) {
			isCompleted = completed;
		}


	}

	public static class RequiredLevelView {
		/**
		 * The level is kept as a string exactly as given to the setter, with no parsing or checks.
		 */
		private String assigneLevel;

		public String getAssigneLevel() {
			return assigneLevel;
		}

		public void setAssigneLevel(String assigneLevel) {
			this.assigneLevel = assigneLevel;
		}
	}

	public static class TobaccoRAS {
		private String desc;

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}
	}

	/**
	 * imageUrl can be set, but only deadline and text have getters here.
	 */
	public static class ShortText {
		private String deadline;
		private String imageUrl;
		private String text;

		public String getDeadline() {
			return deadline;
		}

		public String getText() {
			return text;
		}

		public void setDeadline(String deadline) {
			this.deadline = deadline;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setText(String text) {
			this.text = text;
		}
	}

	/**
	 * Each constant names one kind of detail row. Which section object a row of a given type reads
	 * is decided by the code that consumes the item, not by this class. Adding or reordering
	 * constants changes their ordinal values.
	 */
	public enum Type {
		TOP_BANNER,
		LEVEL_REQUIRED,
		SHORT_TEXT,
		RESOURCE,
		LONG_TEXT,
		JOIN_BUTTON,
		COMPLETE_BUTTON,
		PROGRESS,
		HISTORY,
		DEVICE_STATUS,
		ACTIVITY,
		CONNECT_BUTTON,
		COMPLETED_VIEW,
		REQUIRED_LEVEL,
		ASSESSMENT,
		WELLMETRICS_SCREENING,
		TOBACCO_VIEW,
		MAX_POINT_ACHIEVED_TILE,
		TEAM_JOIN_OR_CREATE_TEAM,
		TEAM_E_SIGN_AUTH_SOCIAL_INFO,
		TEAM_INFO,
		TEAM_INVITE,
		TEAM_PROGRESS,
		TEAM_COMPLETED,
		TEAM_LEADER_BOARD_TILES,
		FORM_SUBMISION_PROGRESS,
		TRACK_SUBMITTED_BUTTON
	}

	/**
	 * The two sources that DeviceStatus.setDevice can record.
	 */
	public enum ConnectedDevice {
		HEALTH_CONNECT,
		FITBIT
	}

}
