/*
 * Builds the body of a challenge-event request. Each field carries @Expose and a capitalised Gson
 * key, and can be set through a plain setter or a with-method that returns this, so calls chain,
 * e.g. new ChallengeEventRequest().withId(5).withType(1). The fields are boxed types, so an unset
 * field stays null rather than 0, and Gson by default leaves null fields out of the JSON unless
 * serializeNulls is enabled.
 */
package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallengeEventRequest {
	@Expose
	@SerializedName("Id")
	private Integer id;
	@Expose
	@SerializedName("Type")
	private Integer type;
	@Expose
	@SerializedName("ActionType")
	private String actionType;
	@Expose
	@SerializedName("PrivacyFlag")
	private Integer privacyFlag;
	/**
	 * Serialized under the key "Details", even though the Java field and its accessors use the
	 * longer name challengeEventDetailsRequest.
	 */
	@Expose
	@SerializedName("Details")
	private ChallengeEventDetailsRequest challengeEventDetailsRequest;
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ChallengeEventRequest withId(Integer id) {
		this.id = id;
		return this;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public ChallengeEventRequest withType(Integer type) {
		this.type = type;
		return this;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public ChallengeEventRequest withActionType(String actionType) {
		this.actionType = actionType;
		return this;
	}

	public Integer getPrivacyFlag() {
		return privacyFlag;
	}

	public void setPrivacyFlag(Integer privacyFlag) {
		this.privacyFlag = privacyFlag;
	}

	public ChallengeEventRequest withPrivacyFlag(Integer privacyFlag) {
		this.privacyFlag = privacyFlag;
		return this;
	}

	public ChallengeEventDetailsRequest getChallengeEventDetailsRequest() {
		return challengeEventDetailsRequest;
	}

	public void setChallengeEventDetailsRequest(ChallengeEventDetailsRequest challengeEventDetailsRequest) {
		this.challengeEventDetailsRequest = challengeEventDetailsRequest;
	}

	/**
	 * This with-method drops "Request" from its name but sets the same field as
	 * setChallengeEventDetailsRequest.
	 */
	public ChallengeEventRequest withChallengeEventDetails(ChallengeEventDetailsRequest challengeEventDetails) {
		this.challengeEventDetailsRequest = challengeEventDetails;
		return this;
	}

}
