// Stand-in for the CometChat chat SDK's client: sign-in, users, groups, conversations, messages and unread counts through ApiConnection, with listeners for new messages and sign-in changes; every callback runs on the main thread.
package com.cometchat.chat.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.Conversation;
import com.cometchat.chat.models.Group;
import com.cometchat.chat.models.TextMessage;
import com.cometchat.chat.models.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CometChat {

    public static final String RECEIVER_TYPE_USER = "user";
    public static final String RECEIVER_TYPE_GROUP = "group";

    public abstract static class CallbackListener<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(CometChatException e);
    }

    public abstract static class MessageListener {
        /**
         * A new message of one of the signed-in user's conversations, their own included.
         */
        public void onTextMessageReceived(TextMessage message) {
        }

        /**
         * The stub passes a conversation ID here, while the SDK's onMessagesRead receives a
         * MessageReceipt.
         */
        public void onMessagesRead(String conversationId) {
        }
    }

    public abstract static class LoginListener {
        public void loginSuccess(User user) {
        }

        public void logoutSuccess() {
        }
    }

    private interface Parser<T> {
        T parse(JSONObject body) throws JSONException;
    }

    private static boolean initialized;
    private static User loggedInUser;
    private static final Map<String, MessageListener> messageListeners = new LinkedHashMap<>();
    private static final Map<String, LoginListener> loginListeners = new LinkedHashMap<>();

    public static void postOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * The context is ignored and success is always reported without any check, whereas the SDK's
     * init also takes an app ID and AppSettings and can fail.
     */
    public static void init(Context context, final CallbackListener<String> listener) {
        ApiConnection.getInstance();
        initialized = true;
        postOnMainThread(() -> listener.onSuccess("Init successful"));
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static User getLoggedInUser() {
        return loggedInUser;
    }

    /**
     * No auth key is taken here, whereas the SDK's login is called with a uid and an auth key.
     */
    public static void login(String uid, final CallbackListener<User> listener) {
        if (!initialized) {
            fail(listener, "ERROR_NOT_INITIALIZED", "CometChat.init must be called before login");
            return;
        }
        ApiConnection.getInstance().login(uid, CometChat::onPushedMessage, reply(listener, body -> {
            loggedInUser = User.fromJson(body.getJSONObject("data"));
            User user = loggedInUser;
            postOnMainThread(() -> {
                for (LoginListener loginListener : new ArrayList<>(loginListeners.values())) {
                    loginListener.loginSuccess(user);
                }
            });
            return user;
        }));
    }

    public static void logout(final CallbackListener<String> listener) {
        if (loggedInUser != null) {
            ApiConnection.getInstance().logout(loggedInUser.getUid());
            loggedInUser = null;
        }
        postOnMainThread(() -> {
            listener.onSuccess("Logout successful");
            for (LoginListener loginListener : new ArrayList<>(loginListeners.values())) {
                loginListener.logoutSuccess();
            }
        });
    }

    public static void getUser(String uid, CallbackListener<User> listener) {
        if (signedIn(listener)) {
            ApiConnection.getInstance().getUser(uid, reply(listener, body -> User.fromJson(body.getJSONObject("data"))));
        }
    }

    public static void getGroup(String guid, CallbackListener<Group> listener) {
        if (signedIn(listener)) {
            ApiConnection.getInstance().getGroup(guid, reply(listener, body -> Group.fromJson(body.getJSONObject("data"))));
        }
    }

    /**
     * The signed-in user's conversations, the latest first.
     */
    public static void getConversations(CallbackListener<List<Conversation>> listener) {
        if (signedIn(listener)) {
            ApiConnection.getInstance().getConversations(loggedInUser.getUid(), reply(listener, body -> {
                JSONArray data = body.getJSONArray("data");
                List<Conversation> conversations = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    conversations.add(Conversation.fromJson(data.getJSONObject(i)));
                }
                return conversations;
            }));
        }
    }

    /**
     * The messages with a user or a group, the oldest first.
     */
    public static void getMessages(String receiverType, String receiverId, CallbackListener<List<TextMessage>> listener) {
        if (signedIn(listener)) {
            ApiConnection.getInstance().getMessages(loggedInUser.getUid(), receiverType, receiverId, reply(listener, body -> {
                JSONArray data = body.getJSONArray("data");
                List<TextMessage> messages = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    messages.add(TextMessage.fromJson(data.getJSONObject(i)));
                }
                return messages;
            }));
        }
    }

    public static void sendMessage(TextMessage message, CallbackListener<TextMessage> listener) {
        if (signedIn(listener)) {
            ApiConnection.getInstance().sendMessage(loggedInUser.getUid(), message.getReceiverType(),
                    message.getReceiverUid(), message.getText(),
                    reply(listener, body -> TextMessage.fromJson(body.getJSONObject("data"))));
        }
    }

    /**
     * Marks the conversation with a user or a group read; message listeners hear of it.
     */
    public static void markAsRead(String receiverType, String receiverId) {
        if (loggedInUser == null) {
            return;
        }
        ApiConnection.getInstance().markAsRead(loggedInUser.getUid(), receiverType, receiverId, reply(null, body -> {
            String conversationId = body.getJSONObject("data").getString("conversationId");
            postOnMainThread(() -> {
                for (MessageListener messageListener : new ArrayList<>(messageListeners.values())) {
                    messageListener.onMessagesRead(conversationId);
                }
            });
            return conversationId;
        }));
    }

    /**
     * The number of unread messages over all the signed-in user's conversations.
     */
    public static void getUnreadMessageCount(CallbackListener<Integer> listener) {
        // The stub reports one total, while the SDK's getUnreadMessageCount gives a map of counts
        // per user and per group.
        if (signedIn(listener)) {
            ApiConnection.getInstance().getUnreadMessageCount(loggedInUser.getUid(),
                    reply(listener, body -> body.getJSONObject("data").getInt("count")));
        }
    }

    /**
     * Saves the signed-in user's metadata.
     */
    public static void updateCurrentUserDetails(User user, CallbackListener<User> listener) {
        // Only the argument's metadata is sent, under the signed-in uid, and its other fields are
        // ignored, unlike the SDK, which updates the user's details such as name and avatar.
        if (signedIn(listener)) {
            ApiConnection.getInstance().updateUser(loggedInUser.getUid(), user.getMetadata(), reply(listener, body -> {
                loggedInUser = User.fromJson(body.getJSONObject("data"));
                return loggedInUser;
            }));
        }
    }

    public static void addMessageListener(String id, MessageListener listener) {
        messageListeners.put(id, listener);
    }

    public static void removeMessageListener(String id) {
        messageListeners.remove(id);
    }

    public static void addLoginListener(String id, LoginListener listener) {
        loginListeners.put(id, listener);
    }

    public static void removeLoginListener(String id) {
        loginListeners.remove(id);
    }

    private static void onPushedMessage(JSONObject json) {
        TextMessage message = TextMessage.fromJson(json);
        postOnMainThread(() -> {
            for (MessageListener messageListener : new ArrayList<>(messageListeners.values())) {
                messageListener.onTextMessageReceived(message);
            }
        });
    }

    private static boolean signedIn(CallbackListener<?> listener) {
        if (loggedInUser == null) {
            fail(listener, "ERROR_USER_NOT_LOGGED_IN", "No user is logged in to CometChat");
            return false;
        }
        return true;
    }

    private static void fail(CallbackListener<?> listener, String code, String message) {
        postOnMainThread(() -> listener.onError(new CometChatException(code, message)));
    }

    /**
     * Turns a response into the parsed result or the error, delivered on the main thread; a null
     * listener only gets the parser run.
     */
    private static <T> ApiConnection.APIConnectionListener reply(CallbackListener<T> listener, Parser<T> parser) {
        return (response, e) -> {
            if (e != null) {
                if (listener != null) {
                    postOnMainThread(() -> listener.onError(e));
                }
                return;
            }
            try {
                T result = parser.parse(new JSONObject(response));
                if (listener != null) {
                    postOnMainThread(() -> listener.onSuccess(result));
                }
            } catch (JSONException je) {
                if (listener != null) {
                    postOnMainThread(() -> listener.onError(new CometChatException("ERROR_JSON_EXCEPTION", je.getMessage())));
                }
            }
        };
    }
}
