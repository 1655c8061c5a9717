/*
 * Builds the body of a challenge-join request in the same chained style as the event request. The
 * with-methods return this, and the boxed fields stay null until set. The five @Expose fields map
 * to the capitalised keys Id, Type, ActionType, PrivacyFlag and Details, and Details carries a
 * ChallengeJoinDetailsRequest. A sixth field, challengeData, is handled differently from the rest.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.schema.limeade.ChallengeData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallengeJoinRequest {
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
	@Expose
	@SerializedName("Details")
	private ChallengeJoinDetailsRequest details;
	
    @SerializedName("ChallengeData")
    private ChallengeData challengeData;
	
	

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ChallengeJoinRequest withId(Integer id) {
		this.id = id;
		return this;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public ChallengeJoinRequest withType(Integer type) {
		this.type = type;
		return this;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public ChallengeJoinRequest withActionType(String actionType) {
		this.actionType = actionType;
		return this;
	}

	public Integer getPrivacyFlag() {
		return privacyFlag;
	}

	public void setPrivacyFlag(Integer privacyFlag) {
		this.privacyFlag = privacyFlag;
	}

	public ChallengeJoinRequest withPrivacyFlag(Integer privacyFlag) {
		this.privacyFlag = privacyFlag;
		return this;
	}

	public ChallengeJoinDetailsRequest getDetails() {
		return details;
	}

	public void setDetails(ChallengeJoinDetailsRequest details) {
		this.details = details;
	}

	public ChallengeJoinRequest withDetails(ChallengeJoinDetailsRequest details) {
		this.details = details;
		return this;
	}
	
	/**
	 * challengeData has no with-method, so it cannot be set inside a chain; call setChallengeData
	 * as a separate statement.
	 */
	public ChallengeData getChallengeData() {
		return challengeData;
	}

	public void setChallengeData(ChallengeData challengeData) {
		this.challengeData = challengeData;
	}

}
