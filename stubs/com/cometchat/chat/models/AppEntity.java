// Stand-in for the CometChat chat SDK: what a conversation is held with, a user or a group.
package com.cometchat.chat.models;

public abstract class AppEntity {

    /**
     * The user's or group's display name.
     */
    public abstract String getName();
}
