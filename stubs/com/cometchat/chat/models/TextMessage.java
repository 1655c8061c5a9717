// Stand-in for the CometChat chat SDK: a text message to a user or a group.
package com.cometchat.chat.models;

import org.json.JSONObject;

public class TextMessage {

    private long id;
    private User sender;
    private String receiverUid;
    private String receiverType;
    private String text;
    private long sentAt;
    private String conversationId;

    /**
     * A message to send: receiverType is CometChat.RECEIVER_TYPE_USER or RECEIVER_TYPE_GROUP.
     */
    public TextMessage(String receiverUid, String text, String receiverType) {
        this.receiverUid = receiverUid;
        this.text = text;
        this.receiverType = receiverType;
    }

    public long getId() {
        return id;
    }

    public User getSender() {
        return sender;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public String getText() {
        return text;
    }

    /**
     * Seconds since the epoch, set by the server.
     */
    public long getSentAt() {
        return sentAt;
    }

    public String getConversationId() {
        return conversationId;
    }

    public static TextMessage fromJson(JSONObject json) {
        TextMessage message = new TextMessage(json.optString("receiver"), json.optString("text"),
                json.optString("receiverType"));
        message.id = json.optLong("id");
        message.sender = User.fromJson(json.optJSONObject("sender"));
        message.sentAt = json.optLong("sentAt");
        message.conversationId = json.optString("conversationId");
        return message;
    }
}
