/*
 * Holds unread counts for chat, inbox and surveys, each 0 unless set when the object is filled.
 */
package com.drarirel.amp.schema;

public class UnreadInfo {
    private int chat;
    private int inbox;
    private int survey;

    public int getChat() {
        return chat;
    }

    public int getInbox() {
        return inbox;
    }

    public int getSurvey() {
        return survey;
    }
}
