/*
 * Represents one notification: numeric ids, a title, a body, timestamps as strings, a notification
 * type, and optional nested content such as a user Message, paths, practices and habits. Lombok
 * supplies a builder, an empty constructor and an all-arguments constructor whose parameter order
 * follows the field order, so reordering or adding fields changes that constructor's signature.
 * Only some fields have setters, and getNotificationType never returns null.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.apptype.NotificationType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NotificationModel implements Serializable {

  /**
   * Numeric ids default to 0 when they are not supplied, which cannot be told apart from a real id
   * of 0.
   */
  private int id;
  private int practiceId;
  private int activePracticeId;
  private int topicId;
  private int taskRecommendedId;
  private int activeTaskRecommendedId;
  private int userMessageId;
  private int senderId;
  private int receiverId;
  private int heartbeatSurveyId;
  private String title;
  private String body;
  private String senderAvatar;
  private String readAt;
  private String androidVersion;
  private String webinarUrl;
  private NotificationType notificationType;
  private String createdAt;
  private String updatedAt;
  private String senderName;
  private String coachingSchedulerUrl;
  /**
   * unread and hidden are Boolean, so they can be null when they are not set; unboxing the result
   * of getUnread without a check would throw.
   */
  private Boolean unread;
  private Boolean hidden;
  private Message userMessage;

  /**
   * The JSON key topics fills this list of Path objects.
   */
  @SerializedName(value = "topics") private List<Path> paths;
  private List<Practice> practices;
  private List<Habit> habits;
  private Path pathDetailWithProgress;
  private int activityId;

  public void setUnread(Boolean unread) {
    this.unread = unread;
  }

  public void setWebinarUrl(String webinarUrl) {
    this.webinarUrl = webinarUrl;
  }

  public int getActiveTaskRecommendedId() {
    return activeTaskRecommendedId;
  }

  public int getActivityId() {
    return activityId;
  }

  public String getBody() {
    return body;
  }

  public String getCoachingSchedulerUrl() {
    return coachingSchedulerUrl;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public List<Habit> getHabits() {
    return habits;
  }

  public int getId() {
    return id;
  }

  public NotificationType getNotificationType() {
    // Falls back to UN_KNOW when the field is null, so switch or equality checks on the result
    // need no null guard.
    return notificationType != null ? notificationType : NotificationType.UN_KNOW;
  }

  public Path getPathDetailWithProgress() {
    return pathDetailWithProgress;
  }

  public List<Path> getPaths() {
    return paths;
  }

  public int getPracticeId() {
    return practiceId;
  }

  public List<Practice> getPractices() {
    return practices;
  }

  public String getSenderAvatar() {
    return senderAvatar;
  }

  public String getSenderName() {
    return senderName;
  }

  public String getTitle() {
    return title;
  }

  public int getTopicId() {
    return topicId;
  }

  public Boolean getUnread() {
    return unread;
  }

  public Message getUserMessage() {
    return userMessage;
  }

  public String getWebinarUrl() {
    return webinarUrl;
  }

  public void setActiveTaskRecommendedId(int activeTaskRecommendedId) {
    this.activeTaskRecommendedId = activeTaskRecommendedId;
  }

  public void setActivityId(int activityId) {
    this.activityId = activityId;
  }

  public void setCoachingSchedulerUrl(String coachingSchedulerUrl) {
    this.coachingSchedulerUrl = coachingSchedulerUrl;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setNotificationType(NotificationType notificationType) {
    this.notificationType = notificationType;
  }

  public void setPracticeId(int practiceId) {
    this.practiceId = practiceId;
  }

  public void setTopicId(int topicId) {
    this.topicId = topicId;
  }
}
