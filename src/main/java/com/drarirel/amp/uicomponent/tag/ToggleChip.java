/*
 * Paints a pill-shaped label from its selection flag and the colours of its ChipCloudConfig. Every
 * change to either one goes through applyColors, which builds a new background and sets the text
 * colour.
 */
package com.drarirel.amp.uicomponent.tag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A rounded tag label that is either selected or not, drawn in the matching colours of its
 * ChipCloudConfig.
 */
public class ToggleChip extends AppCompatTextView {

    /**
     * Field initialisers run before the constructor body, so this default config already exists
     * when the constructor calls applyColors.
     */
    private ChipCloudConfig config = new ChipCloudConfig();
    private boolean chipSelected;

    public ToggleChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyColors();
    }

    void setConfig(ChipCloudConfig config) {
        // The reference is kept as given, so setters called on the config afterwards only show
        // after the next setConfig or setChipSelected.
        this.config = config;
        applyColors();
    }

    boolean isChipSelected() {
        return chipSelected;
    }

    void setChipSelected(boolean selected) {
        this.chipSelected = selected;
        applyColors();
    }

    private void applyColors() {
        GradientDrawable background = new GradientDrawable();
        // 100dp is far larger than a chip's height. GradientDrawable limits the radius to half the
        // shorter side, which gives fully round ends at any chip size.
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        background.setColor(chipSelected ? config.getSelectedColor() : config.getDeselectedColor());
        setBackground(background);
        setTextColor(chipSelected ? config.getSelectedTextColor() : config.getDeselectedTextColor());
    }
}
