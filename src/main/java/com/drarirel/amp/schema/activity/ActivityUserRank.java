/*
 * Holds one user's entry in an activity ranking and checks it against the signed-in user kept by
 * SharedDataManager.
 */
package com.drarirel.amp.schema.activity;

import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.User;

import java.io.Serializable;

public class ActivityUserRank implements Serializable {
    String avatarUrl;
    String fullName;
    int id;
    int index;
    double totalTrackingValue;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getFullName() {
        return fullName;
    }

    public int getIndex() {
        return index;
    }

    public double getTotalTrackingValue() {
        return totalTrackingValue;
    }

    /**
     * Reads the shared user on every call, so the answer follows whoever is current at that
     * moment. With no user set it returns false; otherwise it matches on id, which has no getter
     * of its own.
     */
    public boolean isCurrentUser() {
        User currentUser = SharedDataManager.getInstance().getUser().getValue();
        return currentUser != null && currentUser.getId() == this.id;
    }
}
