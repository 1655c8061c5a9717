// Stand-in for the CometChat chat UI kit: a text view showing a message's or a conversation's time.
package com.cometchat.chatuikit.shared.views.date;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cometchat.chatuikit.shared.interfaces.DateTimeFormatterCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CometChatDate extends AppCompatTextView {

    public CometChatDate(Context context) {
        super(context);
    }

    public CometChatDate(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the time (seconds since the epoch) through the callback, else the pattern, else the
     * time of day for today and the day and month before; nothing for 0.
     */
    public void setDate(long seconds, @Nullable String pattern, @Nullable DateTimeFormatterCallback callback) {
        if (seconds <= 0) {
            setText("");
            return;
        }
        long millis = seconds * 1000;
        if (callback != null) {
            setText(callback.format(millis));
            return;
        }
        String format = pattern != null ? pattern : (DateUtils.isToday(millis) ? "h:mm a" : "d MMM");
        setText(new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis)));
    }
}
