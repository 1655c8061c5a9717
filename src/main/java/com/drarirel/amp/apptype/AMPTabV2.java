package com.drarirel.amp.apptype;

/**
 * Tabs of the main screen, in the order they are added to the tab host. The name is also the
 * value of the "pre_selected_tab" extra.
 */
public enum AMPTabV2 {
    HOME,
    MY_PROGRAM,
    CONNECT_CARE,
    COACHING,
    CHAT,
    PROFILE;

    /**
     * Index of the tab in the tab host. Every tab is always added, so the index never shifts when
     * a tab is hidden.
     */
    public int getPosition() {
        return ordinal();
    }
}
