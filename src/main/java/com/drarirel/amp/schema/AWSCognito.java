package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

/**
 * The Cognito user pool a member signs in to, as the auth config gives it.
 */
@Getter
public class AWSCognito implements Serializable {
    @SerializedName("user_pool_id")
    private String userPoolId;
    @SerializedName("client_id")
    private String clientId;
    private String region;
}
