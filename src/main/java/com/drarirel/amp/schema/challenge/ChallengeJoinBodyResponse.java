/*
 * Wraps a challenge-join response, with Gson reading the "Data" key into challengeData, a
 * ChallengeJoinItem.
 */
package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.SerializedName;

public class ChallengeJoinBodyResponse {
	@SerializedName("Data")
	private ChallengeJoinItem challengeData;
	
	public ChallengeJoinItem getChallengeData() {
		return challengeData;
	}
	public void setChallengeData(ChallengeJoinItem challengeData) {
		this.challengeData = challengeData;
	}
	
}
