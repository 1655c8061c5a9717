/*
 * Groups the views of a LinearLayout-rooted item, namely a custom HeartBeatView and a second
 * LinearLayout. The constructor sets both once, and callers reach them through public fields.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatView;

public final class PracticeHeartBeatItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public HeartBeatView heartBeatView;

    /**
     * A LinearLayout held in its own field, received as a separate constructor argument from the
     * root that getRoot returns.
     */
    @NonNull
    public LinearLayout lnlRequired;

    private PracticeHeartBeatItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull HeartBeatView heartBeatView,
            @NonNull LinearLayout lnlRequired) {
        this.rootView = rootView;
        this.heartBeatView = heartBeatView;
        this.lnlRequired = lnlRequired;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
