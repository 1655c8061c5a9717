/*
 * Request body built by chaining, e.g. new
 * ChallengeEventDetailsRequest().withType(t).withValue("5000"), then serialized by Gson. Each
 * field carries @Expose, which matters only when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation. Fields never set stay null, and by default Gson leaves
 * them out of the JSON unless serializeNulls is on.
 */
package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one tracked challenge event. The with* methods set one field and return this for
 * chaining.
 */
public class ChallengeEventDetailsRequest {
	/**
	 * Integer rather than int, so an unset id stays null and drops out of the JSON instead of
	 * sending 0.
	 */
	@Expose
	@SerializedName("Id")
	private Integer id;
	@Expose
	@SerializedName("Activity")
	private String activity;
	@Expose
	@SerializedName("Type")
	private String type;
	@Expose
	@SerializedName("Unit")
	private String unit;
	@Expose
	@SerializedName("Date")
	private String date;
	@Expose
	@SerializedName("Timestamp")
	private String timestamp;
	/**
	 * The value is sent as a string, so the caller formats any number before calling withValue.
	 */
	@Expose
	@SerializedName("Value")
	private String value;
	@Expose
	@SerializedName("Comment")
	private String comment;

	public ChallengeEventDetailsRequest withId(Integer id) {
		this.id = id;
		return this;
	}

	public ChallengeEventDetailsRequest withActivity(String activity) {
		this.activity = activity;
		return this;
	}

	public ChallengeEventDetailsRequest withType(String type) {
		this.type = type;
		return this;
	}

	public ChallengeEventDetailsRequest withUnit(String unit) {
		this.unit = unit;
		return this;
	}

	public ChallengeEventDetailsRequest withDate(String date) {
		this.date = date;
		return this;
	}

	public ChallengeEventDetailsRequest withTimestamp(String timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public ChallengeEventDetailsRequest withValue(String value) {
		this.value = value;
		return this;
	}

	public ChallengeEventDetailsRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}
}
