package com.drarirel.amp.listitem;

import lombok.Builder;

/**
 * Lombok generates the all-args constructor this builder calls.
 */
@Builder
public class SettingHeightListItem {
    private int value;
    private boolean isSelected;
}
