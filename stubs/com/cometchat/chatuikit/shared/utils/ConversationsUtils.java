// Stand-in for the CometChat chat UI kit: helpers for the parts of a conversation row.
package com.cometchat.chatuikit.shared.utils;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import com.cometchat.chat.models.Conversation;
import com.cometchat.chatuikit.shared.interfaces.DateTimeFormatterCallback;

public class ConversationsUtils {

    public static ConversationTailView getConversationTailViewContainer(Context context) {
        return new ConversationTailView(context);
    }

    /**
     * Shows the conversation's last time (in the pattern or through the callback when given) and
     * its unread count; a style of 0 keeps the view's own look.
     */
    public static void bindConversationTailView(ConversationTailView tailView, @Nullable String datePattern,
                                                @Nullable DateTimeFormatterCallback callback, Conversation conversation,
                                                @StyleRes int dateStyle, @StyleRes int badgeStyle) {
        tailView.getDate().setDate(conversation.getUpdatedAt(), datePattern, callback);
        tailView.getBadge().setCount(conversation.getUnreadMessageCount());
        if (dateStyle != 0) {
            TextViewCompat.setTextAppearance(tailView.getDate(), dateStyle);
        }
        if (badgeStyle != 0) {
            TextViewCompat.setTextAppearance(tailView.getBadge(), badgeStyle);
        }
    }
}
