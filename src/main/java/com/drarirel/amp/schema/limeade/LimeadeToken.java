/*
 * Carries the URLs and values of a sign-in exchange as plain strings. Only redirectUrl is set by
 * the constructor; every other field stays null until a setter or Gson fills it. The "body" key of
 * the response is read as a string into limeadeCookie.
 */
package com.drarirel.amp.schema.limeade;

import com.google.gson.annotations.SerializedName;

public class LimeadeToken extends LimeadeResponse {
    private String redirectUrl;
    private String authorizeUrl;
    private String redirectLimeadeUrl;
    private String authorizeUrlKey;
    /**
     * Gson reads the JSON key "body" into this field, so the whole body arrives as a string here
     * instead of under its own name.
     */
    @SerializedName("body")
    private String limeadeCookie;
    private String limeadeToken;

    /**
     * The other five fields start as null.
     */
    public LimeadeToken(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public void setAuthorizeUrl(String authorizeUrl) {
        this.authorizeUrl = authorizeUrl;
    }

    public String getRedirectLimeadeUrl() {
        return redirectLimeadeUrl;
    }

    public void setRedirectLimeadeUrl(String redirectLimeadeUrl) {
        this.redirectLimeadeUrl = redirectLimeadeUrl;
    }

    public String getAuthorizeUrlKey() {
        return authorizeUrlKey;
    }

    public void setAuthorizeUrlKey(String authorizeUrlKey) {
        this.authorizeUrlKey = authorizeUrlKey;
    }

    public String getLimeadeCookie() {
        return limeadeCookie;
    }

    public void setLimeadeCookie(String limeadeCookie) {
        this.limeadeCookie = limeadeCookie;
    }

    public String getLimeadeToken() {
        return limeadeToken;
    }

    public void setLimeadeToken(String limeadeToken) {
        this.limeadeToken = limeadeToken;
    }
}
