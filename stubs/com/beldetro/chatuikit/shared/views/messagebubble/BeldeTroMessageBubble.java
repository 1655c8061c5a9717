// Stand-in for the BeldeTro chat UI kit: one message in a chat, its sender's name over its text and time.
package com.beldetro.chatuikit.shared.views.messagebubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldetro.chat.models.TextMessage;
import com.beldetro.chatuikit.shared.interfaces.DateTimeFormatterCallback;
import com.beldetro.chatuikit.shared.views.date.BeldeTroDate;
import com.beldetro.chatuikit.shared.views.textbubble.BeldeTroTextBubble;

public class BeldeTroMessageBubble extends LinearLayout {

    private final TextView sender;
    private final BeldeTroTextBubble text;
    private final BeldeTroDate date;

    public BeldeTroMessageBubble(Context context) {
        this(context, null);
    }

    public BeldeTroMessageBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        sender = new TextView(context);
        text = new BeldeTroTextBubble(context);
        date = new BeldeTroDate(context);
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
