// Stand-in for the BeldeTro chat UI kit: the UI events a listener may override.
package com.beldetro.chatuikit.shared.events;

import com.beldetro.chat.models.Group;
import com.beldetro.chat.models.User;

public abstract class BeldeTroUIEvents {

    /**
     * A chat with the user or the group is to be opened.
     */
    public void ccOpenChat(User user, Group group) {
    }
}
