// Stand-in for the CometChat chat UI kit: formats the time shown for a message or a conversation.
package com.cometchat.chatuikit.shared.interfaces;

public interface DateTimeFormatterCallback {
    /**
     * @param timestamp milliseconds since the epoch
     */
    String format(long timestamp);
}
