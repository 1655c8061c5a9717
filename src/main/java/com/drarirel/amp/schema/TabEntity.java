/*
 * Describes one tab by its active icon, inactive icon and label text, each held as an int and only
 * read back afterwards.
 */
package com.drarirel.amp.schema;

import lombok.Builder;

@Builder
public class TabEntity {
    private int activeIcon;
    private int inactiveIcon;
    private int text;

    /**
     * All three parameters are ints, so passing them in the wrong order still compiles; the order
     * is active icon, inactive icon, then text.
     */
    public TabEntity(int activeIcon, int inactiveIcon, int text) {
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.text = text;
    }

    public int getActiveIcon() {
        return activeIcon;
    }

    public int getInactiveIcon() {
        return inactiveIcon;
    }

    public int getText() {
        return text;
    }
}
