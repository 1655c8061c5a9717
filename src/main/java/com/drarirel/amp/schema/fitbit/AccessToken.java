/*
 * Gson model of a token answer that maps snake_case keys to fields; Lombok adds only getters, so
 * nothing here can change the fields after parsing.
 */
package com.drarirel.amp.schema.fitbit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

/**
 * Fitbit OAuth token answer.
 */
@Getter
public class AccessToken implements Serializable {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("token_type")
    private String tokenType;
    private String scope;
}
