/*
 * Holds the Item of a challenge-event response, a ChallengeProgressItemResponse read by Gson from
 * the "Item" key, plus a Token string. The getChallengeDetail and setChallengeDetail pair accesses
 * Item.
 */
package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.SerializedName;

public class ChallengeEventItem {
	@SerializedName("Item")
	private ChallengeProgressItemResponse Item;
	private String Token;
	public ChallengeProgressItemResponse getChallengeDetail() {
		return Item;
	}
	public void setChallengeDetail(ChallengeProgressItemResponse challengeDetail) {
		this.Item = challengeDetail;
	}
	
	public String getToken() {
		return Token;
	}
	public void setToken(String token) {
		this.Token = token;
	}
	
}
