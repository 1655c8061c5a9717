/*
 * Holds single sign-on settings read from JSON; every field has a getter and none has a setter.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

public class SsoConfig implements Serializable {
    @Getter
    private String domain;
    @Getter
    private String userPoolId;
    @Getter
    private String clientId;
    @Getter
    private String providerName;
    /**
     * Gson fills these two fields from the keys mobileCallbackUrl and mobileSignoutUrl, not from
     * the Java field names.
     */
    @SerializedName("mobileCallbackUrl")
    @Getter
    private String callbackUrl;
    @SerializedName("mobileSignoutUrl")
    @Getter
    private String signOutUrl;
    @Getter
    private boolean disable;
}
