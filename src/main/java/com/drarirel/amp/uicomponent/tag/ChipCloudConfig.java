/*
 * Holds the selection mode and chip colours of a ChipCloud and is filled by chained calls, since
 * every setter returns the same instance. The getters are package-private, so only classes in this
 * package read the values; ToggleChip reads the colours each time it repaints.
 */
package com.drarirel.amp.uicomponent.tag;

import android.graphics.Color;

/**
 * Selection mode and colours of a ChipCloud, set fluently.
 */
public class ChipCloudConfig {

    /**
     * These defaults apply until a setter replaces them: multi-select, dark grey with white text
     * when selected, light grey with black text when not.
     */
    private ChipCloud.SelectMode mode = ChipCloud.SelectMode.multi;
    private int selectedColor = Color.DKGRAY;
    private int selectedTextColor = Color.WHITE;
    private int deselectedColor = Color.LTGRAY;
    private int deselectedTextColor = Color.BLACK;
    /**
     * Stays null until a parseable colour is given, so null means no background colour was set.
     */
    private Integer backgroundColor;

    public ChipCloudConfig setMode(ChipCloud.SelectMode mode) {
        this.mode = mode;
        return this;
    }

    public ChipCloudConfig setSelectedColor(int color) {
        this.selectedColor = color;
        return this;
    }

    public ChipCloudConfig setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        return this;
    }

    public ChipCloudConfig setDeselectedColor(int color) {
        this.deselectedColor = color;
        return this;
    }

    public ChipCloudConfig setDeselectedTextColor(int color) {
        this.deselectedTextColor = color;
        return this;
    }

    /** Background of the area holding the chips, as "#RRGGBB"; an unreadable value is ignored. */
    public ChipCloudConfig setBackgroundColor(String color) {
        try {
            // Color.parseColor throws IllegalArgumentException for text it can't read. The catch
            // turns that into null, so a bad string also clears a colour that was set earlier.
            this.backgroundColor = color == null ? null : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            this.backgroundColor = null;
        }
        return this;
    }

    ChipCloud.SelectMode getMode() {
        return mode;
    }

    int getSelectedColor() {
        return selectedColor;
    }

    int getSelectedTextColor() {
        return selectedTextColor;
    }

    int getDeselectedColor() {
        return deselectedColor;
    }

    int getDeselectedTextColor() {
        return deselectedTextColor;
    }

    Integer getBackgroundColor() {
        return backgroundColor;
    }
}
