/*
 * Holds the body of a profile reply: the profile data and a message, alongside whatever
 * LimeadeBody carries, and sits inside LimeadeProfileResponse.
 */
package com.drarirel.amp.schema.limeade;

public class LimeadeProfileBodyResponse extends LimeadeBody {

    private LimeadeProfileData Data;
    private String Message;

    public LimeadeProfileData getData() {
        return Data;
    }

    public void setData(LimeadeProfileData data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
