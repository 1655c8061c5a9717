// Stand-in for the CometChat chat UI kit: one message in a chat, its sender's name over its text and time.
package com.cometchat.chatuikit.shared.views.messagebubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cometchat.chat.models.TextMessage;
import com.cometchat.chatuikit.shared.interfaces.DateTimeFormatterCallback;
import com.cometchat.chatuikit.shared.views.date.CometChatDate;
import com.cometchat.chatuikit.shared.views.textbubble.CometChatTextBubble;

public class CometChatMessageBubble extends LinearLayout {

    private final TextView sender;
    private final CometChatTextBubble text;
    private final CometChatDate date;

    public CometChatMessageBubble(Context context) {
        this(context, null);
    }

    public CometChatMessageBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        sender = new TextView(context);
        text = new CometChatTextBubble(context);
        date = new CometChatDate(context);
        addView(sender);
        addView(text);
        addView(date);
    }

    /**
     * The sender's name is left out of outgoing messages.
     */
    public void setMessage(TextMessage message, boolean outgoing, @Nullable DateTimeFormatterCallback callback) {
        sender.setText(message.getSender().getName());
        sender.setVisibility(outgoing ? GONE : VISIBLE);
        text.setText(message.getText());
        date.setDate(message.getSentAt(), null, callback);
    }
}
