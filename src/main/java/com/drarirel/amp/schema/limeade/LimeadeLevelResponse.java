/*
 * Wraps a LimeadeLevelBodyResponse and applies the same token-expiry rule as the group response.
 */
package com.drarirel.amp.schema.limeade;

import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.User;

import java.util.List;

public class LimeadeLevelResponse extends LimeadeResponse{
    private LimeadeLevelBodyResponse body;

    public LimeadeLevelBodyResponse getBody() {
        return body;
    }

    public void setBody(LimeadeLevelBodyResponse body) {
        this.body = body;
    }

    /**
     * getStatusCode comes from the parent class. The result is true only for a logged-in Limeade
     * user with status 401.
     */
    public boolean isTokenExpired(){
        User loggedInUser = SharedDataManager.getInstance().getUser().getValue();
        return loggedInUser != null && loggedInUser.isLimeadeUser() && getStatusCode() == 401;
    }

    public List<LimeadeLevel> getLimeadeLevels(){
        // Null when the body is missing, and also when the body holds no levels.
        return body != null ?   body.getLevels():null;
    }
}
