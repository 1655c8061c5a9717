// Stand-in for the CometChat chat UI kit: starts the chat SDK with the kit's settings and signs users in and out.
package com.cometchat.chatuikit.shared.cometchatuikit;

import android.content.Context;

import com.cometchat.chat.core.CometChat;
import com.cometchat.chat.models.User;

public class CometChatUIKit {

    private static UIKitSettings authSettings;

    public static void init(Context context, UIKitSettings settings, CometChat.CallbackListener<String> listener) {
        authSettings = settings;
        CometChat.init(context, listener);
    }

    /**
     * The settings given to init, or the defaults before it.
     */
    public static UIKitSettings getAuthSettings() {
        if (authSettings == null) {
            authSettings = new UIKitSettings();
        }
        return authSettings;
    }

    public static void login(String uid, CometChat.CallbackListener<User> listener) {
        CometChat.login(uid, listener);
    }

    public static void logout(CometChat.CallbackListener<String> listener) {
        CometChat.logout(listener);
    }
}
