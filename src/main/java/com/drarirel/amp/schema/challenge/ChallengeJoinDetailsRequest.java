package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of a join request: the value the member starts from.
 */
public class ChallengeJoinDetailsRequest {
	@Expose
	@SerializedName("StartValue")
	private String startValue;

	public ChallengeJoinDetailsRequest withStartValue(String startValue) {
		this.startValue = startValue;
		return this;
	}
}
