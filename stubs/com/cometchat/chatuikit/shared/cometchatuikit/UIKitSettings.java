// Stand-in for the CometChat chat UI kit: the settings the kit is started with.
package com.cometchat.chatuikit.shared.cometchatuikit;

import com.cometchat.chatuikit.shared.interfaces.DateTimeFormatterCallback;

public class UIKitSettings {

    private DateTimeFormatterCallback dateTimeFormatterCallback;

    /**
     * Null when the kit's own date and time formats are used.
     */
    public DateTimeFormatterCallback getDateTimeFormatterCallback() {
        return dateTimeFormatterCallback;
    }
}
