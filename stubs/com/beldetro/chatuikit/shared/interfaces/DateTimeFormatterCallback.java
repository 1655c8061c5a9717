// Stand-in for the BeldeTro chat UI kit: formats the time shown for a message or a conversation.
package com.beldetro.chatuikit.shared.interfaces;

public interface DateTimeFormatterCallback {
    /**
     * @param timestamp milliseconds since the epoch
     */
    String format(long timestamp);
}
