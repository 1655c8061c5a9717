/*
 * Wraps a challenge-event response: Gson reads the "Data" key into a ChallengeEventItem, alongside
 * a Message string. The ChallengeData accessors read and write the Data field.
 */
package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.SerializedName;

public class ChallengeEventBodyResponse {
	@SerializedName("Data")
	private ChallengeEventItem Data;
    private String Message;
	
	public ChallengeEventItem getChallengeData() {
		return Data;
	}
	public void setChallengeData(ChallengeEventItem challengeData) {
		this.Data = challengeData;
	}

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
