/*
 * Shows either a chosen value or an empty slot, and setUserValue switches between the two. The
 * constructor calls it with null, so every new slot starts empty until whoever fills the slots
 * passes a value.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drarirel.amp.R;
import com.drarirel.amp.databinding.LayoutValueItemViewBinding;
import com.drarirel.amp.listitem.UserValue;
import com.drarirel.amp.utils.ResourceUtils;

/**
 * One slot of the chosen personal values: the value's name on its color, or an empty slot in the
 * list-item style while nothing is chosen for it.
 */
public class ValueItemView extends FrameLayout {

    private final LayoutValueItemViewBinding binding;
    private UserValue userValue;

    public ValueItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutValueItemViewBinding.inflate(LayoutInflater.from(context), this, true);
        setUserValue(null);
    }

    public UserValue getUserValue() {
        return userValue;
    }

    /**
     * The value kept here is what getUserValue returns, so callers can read back which value sits
     * in the slot. The color string goes through Color.parseColor, which throws
     * IllegalArgumentException on a string it cannot read.
     */
    public void setUserValue(UserValue userValue) {
        this.userValue = userValue;
        if (userValue != null) {
            binding.tvValue.setText(userValue.getValueName());
            binding.tvValue.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.llLayout.setBackgroundColor(Color.parseColor(userValue.getColor()));
        } else {
            binding.tvValue.setText("");
            binding.llLayout.setBackground(ResourceUtils.getDrawable(R.drawable.background_value_list_item));
        }
    }
}
