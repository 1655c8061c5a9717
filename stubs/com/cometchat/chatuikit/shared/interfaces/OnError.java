// Stand-in for the CometChat chat UI kit: an error a component met while loading.
package com.cometchat.chatuikit.shared.interfaces;

import com.cometchat.chat.exceptions.CometChatException;

public interface OnError {
    void onError(CometChatException e);
}
