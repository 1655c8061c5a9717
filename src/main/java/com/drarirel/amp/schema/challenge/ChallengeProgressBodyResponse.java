/*
 * Extends LimeadeBody with a list of ChallengeProgressItemResponse entries in Data and a Message
 * string. getData returns the stored list itself, which is null when never set.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.schema.limeade.LimeadeBody;

import java.util.List;

public class ChallengeProgressBodyResponse extends LimeadeBody{
	private List<ChallengeProgressItemResponse> Data;
    private String Message;
	
	public List<ChallengeProgressItemResponse> getData() {
		return Data;
	}
	public void setData(List<ChallengeProgressItemResponse> challengeProgressItems) {
		Data = challengeProgressItems;
	}

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
