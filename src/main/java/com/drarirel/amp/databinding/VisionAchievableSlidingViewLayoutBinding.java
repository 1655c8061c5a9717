/*
 * Keeps typed references to a LinearLayout root plus a second LinearLayout, a SeekBar and a
 * TextView, all set once by the private constructor and read directly through public final fields;
 * getRoot hands back the root to satisfy ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VisionAchievableSlidingViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final SeekBar sliding;

    @NonNull
    public final TextView tvValue;

    /**
     * Private, so only code in this class can create an instance.
     */
    private VisionAchievableSlidingViewLayoutBinding(@NonNull LinearLayout rootView,
                                                     @NonNull LinearLayout content, @NonNull SeekBar sliding, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.content = content;
        this.sliding = sliding;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
