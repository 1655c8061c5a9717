// Stand-in for the CometChat chat SDK: a one-to-one or group conversation with its last message and unread count.
package com.cometchat.chat.models;

import org.json.JSONObject;

public class Conversation {

    private String conversationId;
    private String conversationType;
    private AppEntity conversationWith;
    private TextMessage lastMessage;
    private int unreadMessageCount;
    private long updatedAt;

    public String getConversationId() {
        return conversationId;
    }

    /**
     * "user" or "group".
     */
    public String getConversationType() {
        return conversationType;
    }

    /**
     * A User for a one-to-one conversation, a Group for a group one.
     */
    public AppEntity getConversationWith() {
        return conversationWith;
    }

    public TextMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /**
     * Seconds since the epoch of the last message.
     */
    public long getUpdatedAt() {
        return updatedAt;
    }

    public static Conversation fromJson(JSONObject json) {
        Conversation conversation = new Conversation();
        conversation.conversationId = json.optString("conversationId");
        conversation.conversationType = json.optString("conversationType");
        JSONObject with = json.optJSONObject("conversationWith");
        conversation.conversationWith = "group".equals(conversation.conversationType)
                ? Group.fromJson(with) : User.fromJson(with);
        JSONObject last = json.optJSONObject("lastMessage");
        conversation.lastMessage = last == null ? null : TextMessage.fromJson(last);
        conversation.unreadMessageCount = json.optInt("unreadMessageCount");
        conversation.updatedAt = json.optLong("updatedAt");
        return conversation;
    }
}
