// Stand-in for the CometChat chat SDK's API connection: each request is answered by the in-memory ChatServer with a JSON body.
package com.cometchat.chat.core;

import com.cometchat.chat.exceptions.CometChatException;

import org.json.JSONObject;

import java.util.List;

public class ApiConnection {

    /**
     * Gets the response body, or null and the error.
     */
    public interface APIConnectionListener {
        void onResponse(String response, CometChatException e);
    }

    private interface Request {
        String send() throws CometChatException;
    }

    private static ApiConnection instance;

    private final ChatServer server = ChatServer.getInstance();

    public static synchronized ApiConnection getInstance() {
        if (instance == null) {
            instance = new ApiConnection();
        }
        return instance;
    }

    /**
     * Runs the request on the calling thread, so the listener has its answer before call returns,
     * unlike the SDK, which answers its network requests asynchronously.
     */
    private void call(Request request, APIConnectionListener listener) {
        String response;
        try {
            response = request.send();
        } catch (CometChatException e) {
            listener.onResponse(null, e);
            return;
        }
        listener.onResponse(response, null);
    }

    /**
     * The cursor token is not used by this server, which pages by page number alone, and no user
     * is blocked, so hideBlockedUsers changes nothing.
     */
    public void getUsers(int limit, long token, int page, String searchKeyword, String userStatus,
                         boolean hideBlockedUsers, List<String> roles, boolean friendsOnly, List<String> tags,
                         boolean withTags, List<String> uids, List<String> searchIn, String sortBy,
                         String sortOrder, APIConnectionListener listener) {
        call(() -> server.getUsers(limit, page, searchKeyword, userStatus, roles, friendsOnly, tags, withTags,
                uids, searchIn, sortBy, sortOrder), listener);
    }

    void login(String uid, ChatServer.Connection connection, APIConnectionListener listener) {
        call(() -> server.login(uid, connection), listener);
    }

    void logout(String uid) {
        server.logout(uid);
    }

    void getUser(String uid, APIConnectionListener listener) {
        call(() -> server.getUser(uid), listener);
    }

    void getGroup(String guid, APIConnectionListener listener) {
        call(() -> server.getGroup(guid), listener);
    }

    void getConversations(String uid, APIConnectionListener listener) {
        call(() -> server.getConversations(uid), listener);
    }

    void getMessages(String uid, String receiverType, String receiverId, APIConnectionListener listener) {
        call(() -> server.getMessages(uid, receiverType, receiverId), listener);
    }

    void sendMessage(String uid, String receiverType, String receiverId, String text, APIConnectionListener listener) {
        call(() -> server.sendMessage(uid, receiverType, receiverId, text), listener);
    }

    void markAsRead(String uid, String receiverType, String receiverId, APIConnectionListener listener) {
        call(() -> server.markAsRead(uid, receiverType, receiverId), listener);
    }

    void getUnreadMessageCount(String uid, APIConnectionListener listener) {
        call(() -> server.getUnreadMessageCount(uid), listener);
    }

    void updateUser(String uid, JSONObject metadata, APIConnectionListener listener) {
        call(() -> server.updateUser(uid, metadata), listener);
    }
}
