/*
 * Holds one inbox item: subject, plain and HTML content, sender details, timestamps kept as
 * strings, a MessageType and a Type, with an optional Survey or ASCVDData attached. Instances come
 * from one of two constructors. The Lombok builder sets every field exactly as passed. The
 * no-argument constructor starts with type MESSAGE and leaves everything else at its default.
 * Afterwards only the id and the Android version can be changed.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Builder;

public class Message implements Serializable {

  private Type type;
  private int id;
  private String background;
  private String subject;
  private String contentHTML;
  private String content;
  private String createdAt;
  private String updatedAt;
  /**
   * readAt, createdAt and updatedAt stay raw strings; nothing in this class parses or validates
   * them.
   */
  private String readAt;
  private String senderName;
  private String senderAvatar;
  private String androidVersion;
  private MessageType messageType;
  private Survey survey;
  private ASCVDData ascvdData;

  /**
   * Lombok builds the builder from this constructor, so builder property names match these
   * parameters; a type left unset on the builder stays null rather than taking the MESSAGE default
   * of the no-argument constructor.
   */
  @Builder
  public Message(int id, String background, String subject, String contentHTML, String content,
      String createdAt, String updatedAt, String readAt, String senderName, String senderAvatar,
      String androidVersion, Type type, MessageType messageType, Survey survey,
      ASCVDData ascvdData) {
    this.id = id;
    this.background = background;
    this.subject = subject;
    this.contentHTML = contentHTML;
    this.content = content;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.readAt = readAt;
    this.senderName = senderName;
    this.senderAvatar = senderAvatar;
    this.androidVersion = androidVersion;
    this.type = type;
    this.messageType = messageType;
    this.survey = survey;
    this.ascvdData = ascvdData;
  }

  public Message() {
    this.type = Type.MESSAGE;
  }

  public String getAndroidVersion() {
    return androidVersion;
  }

  public ASCVDData getAscvdData() {
    return ascvdData;
  }

  public String getBackground() {
    return background;
  }

  public String getContent() {
    return content;
  }

  public String getContentHTML() {
    return contentHTML;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public int getId() {
    return id;
  }

  public MessageType getMessageType() {
    return messageType;
  }

  public String getSenderAvatar() {
    return senderAvatar;
  }

  public String getSenderName() {
    return senderName;
  }

  public String getSubject() {
    return subject;
  }

  public Survey getSurvey() {
    return survey;
  }

  public Type getType() {
    return type;
  }

  public void setAndroidVersion(String androidVersion) {
    this.androidVersion = androidVersion;
  }

  public void setId(int id) {
    this.id = id;
  }

  public enum MessageType {
    USER_MESSAGE, APP_NEW_VERSION_REMINDER
  }

  public enum Type {
    MESSAGE, SURVEY_NEW, SURVEY_IN_PROGRESS, ASCVD
  }
}
