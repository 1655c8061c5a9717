package com.drarirel.amp.feature_v2.cometchat;

import android.content.Context;

import androidx.annotation.Nullable;

import com.cometchat.chat.core.CometChat;
import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.User;
import com.cometchat.chatuikit.shared.cometchatuikit.CometChatUIKit;
import com.cometchat.chatuikit.shared.cometchatuikit.UIKitSettings;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.UserSetting;
import com.drarirel.amp.schema.UserSettingGroup;
import com.drarirel.amp.utils.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import rx.Observable;

/**
 * Signs the member in and out of CometChat chat, keeps the chat's unread state in SharedDataManager
 * and hands the chat notification setting to CometChat. The member chats under their uuid, as
 * coaches do under their coach UUID.
 */
public class CometChatService {

    private static final String TAG = "CometChat";
    private static final String LISTENER_ID = "CometChatService";
    /**
     * The chat user's metadata key for the member's chat notification setting.
     */
    private static final String KEY_CHAT_NOTIFICATION = "chat_notification_enabled";

    public static final CometChatService instance = new CometChatService();

    /**
     * Any new or read message changes the unread state.
     */
    private final CometChat.MessageListener unreadListener = new CometChat.MessageListener() {
        @Override
        public void onTextMessageReceived(com.cometchat.chat.models.TextMessage message) {
            refreshUnreadCount();
        }

        @Override
        public void onMessagesRead(String conversationId) {
            refreshUnreadCount();
        }
    };

    private CometChatService() {
    }

    public static CometChatService getInstance() {
        return instance;
    }

    /**
     * Starts the chat kit and signs the stored member in, unless already signed in; emits the chat
     * user once, or fails with the CometChatException. Callbacks arrive on the main thread.
     */
    public Observable<User> launchCometChatObservable(Context context) {
        return Observable.create(subscriber -> launch(context, new CometChat.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
                subscriber.onNext(user);
                subscriber.onCompleted();
            }

            @Override
            public void onError(CometChatException e) {
                subscriber.onError(e);
            }
        }));
    }

    /**
     * Signs the stored member in again; a null listener only logs the outcome.
     */
    public void login(@Nullable CometChat.CallbackListener<User> listener) {
        launch(AMPApplication.getContext(), listener != null ? listener : new CometChat.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(CometChatException e) {
            }
        });
    }

    public void logout() {
        CometChat.removeMessageListener(LISTENER_ID);
        CometChatUIKit.logout(new CometChat.CallbackListener<String>() {
            @Override
            public void onSuccess(String s) {
                log("Logged out");
            }

            @Override
            public void onError(CometChatException e) {
                log("Logout failed: " + e.getMessage());
            }
        });
    }

    /**
     * Stores whether any chat message is unread, which the menu and notification badges show.
     * Nothing happens while signed out of chat.
     */
    public void refreshUnreadCount() {
        if (CometChat.getLoggedInUser() == null) {
            return;
        }
        CometChat.getUnreadMessageCount(new CometChat.CallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                boolean hasNewMessage = count > 0;
                AMPShareprefer.setCoachChatHasNewMessage(hasNewMessage);
                SharedDataManager.getInstance().getHasNewChatMessage().onNext(hasNewMessage);
                // Notification badges are recomputed when the unread info is emitted, so the
                // current info is emitted again.
                Object unreadInfo = SharedDataManager.getInstance().getUnreadInfo().getValue();
                if (unreadInfo != null) {
                    SharedDataManager.getInstance().setUnreadInfo((UnreadInfo) unreadInfo);
                }
            }

            @Override
            public void onError(CometChatException e) {
                log("Unread count failed: " + e.getMessage());
            }
        });
    }

    /**
     * Passes the chat notification setting of the notification group on to the chat user's
     * metadata; nothing happens while signed out of chat or without that setting.
     */
    public void updateNotificationSettings(List<UserSettingGroup> groups) {
        User user = CometChat.getLoggedInUser();
        if (user == null || groups == null) {
            return;
        }
        for (UserSettingGroup group : groups) {
            if (group.getGroupType() != UserSettingGroup.Type.NOTIFICATION_SETTINGS || group.getItems() == null) {
                continue;
            }
            for (UserSetting setting : group.getItems()) {
                if (setting.getSettingType() != UserSetting.SettingType.CHAT_NOTIFICATION_SETTING) {
                    continue;
                }
                JSONObject metadata = user.getMetadata() != null ? user.getMetadata() : new JSONObject();
                try {
                    metadata.put(KEY_CHAT_NOTIFICATION, setting.getSettingValue() == SettingValue.TRUE);
                } catch (JSONException e) {
                    log("Notification setting not saved: " + e.getMessage());
                    return;
                }
                user.setMetadata(metadata);
                CometChat.updateCurrentUserDetails(user, new CometChat.CallbackListener<User>() {
                    @Override
                    public void onSuccess(User updated) {
                        log("Chat notifications " + (setting.getSettingValue() == SettingValue.TRUE ? "on" : "off"));
                    }

                    @Override
                    public void onError(CometChatException e) {
                        log("Notification setting not saved: " + e.getMessage());
                    }
                });
                return;
            }
        }
    }

    public void log(String message) {
        AppLogger.logDebugWithTag(TAG, message);
    }

    private void launch(Context context, CometChat.CallbackListener<User> listener) {
        com.drarirel.amp.schema.User member = AMPShareprefer.getUser();
        String uid = member != null ? member.getUuid() : null;
        if (uid == null || uid.isEmpty()) {
            log("No member to sign in to chat");
            listener.onError(new CometChatException("ERROR_NO_MEMBER", "No signed-in member to chat as"));
            return;
        }
        User current = CometChat.getLoggedInUser();
        if (current != null && uid.equals(current.getUid())) {
            listener.onSuccess(current);
            return;
        }
        CometChatUIKit.init(context.getApplicationContext(), new UIKitSettings(), new CometChat.CallbackListener<String>() {
            @Override
            public void onSuccess(String s) {
                CometChatUIKit.login(uid, new CometChat.CallbackListener<User>() {
                    @Override
                    public void onSuccess(User user) {
                        log("Logged in as " + user.getUid());
                        CometChat.addMessageListener(LISTENER_ID, unreadListener);
                        refreshUnreadCount();
                        listener.onSuccess(user);
                    }

                    @Override
                    public void onError(CometChatException e) {
                        log("Login failed: " + e.getMessage());
                        listener.onError(e);
                    }
                });
            }

            @Override
            public void onError(CometChatException e) {
                log("Init failed: " + e.getMessage());
                listener.onError(e);
            }
        });
    }
}
