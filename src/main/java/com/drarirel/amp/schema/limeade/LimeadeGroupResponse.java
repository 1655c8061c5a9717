/*
 * Wraps a LimeadeGroup body with a status code and offers null-checked shortcuts into its
 * settings.
 */
package com.drarirel.amp.schema.limeade;

import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.User;

public class LimeadeGroupResponse {
    private LimeadeGroup body;
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public LimeadeGroup getBody() {
        return body;
    }

    public void setBody(LimeadeGroup body) {
        this.body = body;
    }

    /**
     * True only when a user is logged in, that user is a Limeade user and the status code is 401.
     * The user is SharedDataManager's current value, so the result depends on that shared state at
     * call time.
     */
    public boolean isTokenExpired() {
        User loggedInUser = SharedDataManager.getInstance().getUser().getValue();
        return loggedInUser != null && loggedInUser.isLimeadeUser() && getStatusCode() == 401;
    }

    /**
     * Returns -1 when the body or its settings are missing; otherwise it returns whatever
     * LimeadeSetting reports.
     */
    public int getLimeadeColor(){
        if(body != null && body.getSetting() != null){
            return body.getSetting().getLimeadeColor();
        }
        return -1;
    }

    /**
     * Walks body, then settings, then branding, and returns null if any of them is missing.
     */
    public String getLimeadeLogoUrl(){
        if(body != null && body.getSetting() != null && body.getSetting().getBranding() != null){
            return body.getSetting().getBranding().getWeb_logo_url();
        }
        return null;
    }

}
