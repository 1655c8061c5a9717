// Stand-in for the BeldeTro chat UI kit: starts the chat SDK with the kit's settings and signs users in and out.
package com.beldetro.chatuikit.shared.cometchatuikit;

import android.content.Context;

import com.beldetro.chat.core.BeldeTro;
import com.beldetro.chat.models.User;

public class BeldeTroUIKit {

    private static UIKitSettings authSettings;

    public static void init(Context context, UIKitSettings settings, BeldeTro.CallbackListener<String> listener) {
        authSettings = settings;
        BeldeTro.init(context, listener);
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

    public static void login(String uid, BeldeTro.CallbackListener<User> listener) {
        BeldeTro.login(uid, listener);
    }

    public static void logout(BeldeTro.CallbackListener<String> listener) {
        BeldeTro.logout(listener);
    }
}
