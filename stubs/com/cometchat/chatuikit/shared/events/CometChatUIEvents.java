// Stand-in for the CometChat chat UI kit: the UI events a listener may override.
package com.cometchat.chatuikit.shared.events;

import com.cometchat.chat.models.Group;
import com.cometchat.chat.models.User;

public abstract class CometChatUIEvents {

    /**
     * A chat with the user or the group is to be opened.
     */
    public void ccOpenChat(User user, Group group) {
    }
}
