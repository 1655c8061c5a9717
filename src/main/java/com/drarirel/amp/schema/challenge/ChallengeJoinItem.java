/*
 * Holds the joined challenge: Gson reads the "Item" key into a ChallengeDetail, reached through
 * getChallengeDetail and setChallengeDetail.
 */
package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.SerializedName;

public class ChallengeJoinItem {
	@SerializedName("Item")
	private ChallengeDetail challengeDetail;

	public ChallengeDetail getChallengeDetail() {
		return challengeDetail;
	}

	public void setChallengeDetail(ChallengeDetail challengeDetail) {
		this.challengeDetail = challengeDetail;
	}
	
	
}
