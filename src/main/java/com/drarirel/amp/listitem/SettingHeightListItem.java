/*
 * Holds one selectable height value and its selected flag; it is read-only once built.
 */
package com.drarirel.amp.listitem;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class SettingHeightListItem {
    private int value;
    private boolean isSelected;
}
