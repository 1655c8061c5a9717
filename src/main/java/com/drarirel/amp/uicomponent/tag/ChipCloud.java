/*
 * Wraps a FlexboxLayout whose ToggleChip children are the chips, and each chip's position among
 * the children is its index. addChip inflates and appends a chip whose click flips it, while
 * selectChip and clearSelection change chips from code. Every path goes through setSelected, which
 * updates the chip and tells the listener.
 */
package com.drarirel.amp.uicomponent.tag;

import android.content.Context;
import android.view.LayoutInflater;

import com.drarirel.amp.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Fills a FlexboxLayout with tappable tag chips (R.layout.toggle_chip) and keeps their selection:
 * in multi mode each chip toggles on its own. The listener hears every change, and whether the
 * user made it.
 */
public class ChipCloud {

    public enum SelectMode {
        multi
    }

    public interface OnSelectionChangeListener {
        void onSelectionChange(int index, boolean checked, boolean userClick);
    }

    private final Context context;
    private final FlexboxLayout layout;
    private final ChipCloudConfig config;
    private OnSelectionChangeListener listener;

    public ChipCloud(Context context, FlexboxLayout layout, ChipCloudConfig config) {
        this.context = context;
        this.layout = layout;
        // A null config falls back to a default one; the layout background is set only when the
        // config gives a colour.
        this.config = config != null ? config : new ChipCloudConfig();
        if (this.config.getBackgroundColor() != null) {
            layout.setBackgroundColor(this.config.getBackgroundColor());
        }
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    public void addChip(String label) {
        ToggleChip chip = (ToggleChip) LayoutInflater.from(context).inflate(R.layout.toggle_chip, layout, false);
        chip.setText(label);
        chip.setConfig(config);
        // The index is looked up at click time, so it matches the chip's current place among the
        // layout's children.
        chip.setOnClickListener(v -> setSelected(layout.indexOfChild(chip), !chip.isChipSelected(), true));
        layout.addView(chip);
    }

    public void selectChip(int index) {
        setSelected(index, true, false);
    }

    public void clearSelection() {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (chipAt(i) != null && chipAt(i).isChipSelected()) {
                setSelected(i, false, false);
            }
        }
    }

    private ToggleChip chipAt(int index) {
        return layout.getChildAt(index) instanceof ToggleChip ? (ToggleChip) layout.getChildAt(index) : null;
    }

    private void setSelected(int index, boolean selected, boolean userClick) {
        ToggleChip chip = chipAt(index);
        // With no chip at that index (out of range, or a child that is not a ToggleChip) or no
        // change, there is no callback, so the listener only hears real changes; e.g. selectChip
        // on an already selected chip does nothing.
        if (chip == null || chip.isChipSelected() == selected) {
            return;
        }
        chip.setChipSelected(selected);
        if (listener != null) {
            listener.onSelectionChange(index, selected, userClick);
        }
    }
}
