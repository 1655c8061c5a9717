package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import lombok.Setter;

/**
 * Answer to a sign-in MFA challenge: the code for the challenge's session.
 */
@Setter
public class MfaBody {
    @SerializedName("user_id")
    private String userId;
    private String code;
    private String session;
    private String type;
}
