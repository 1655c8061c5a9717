/*
 * Wraps a LinearLayout root and the single ProgramPrimaryButton held for it, so a screen can wire
 * the button and attach the root from one object.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class DetailActivityJoinOrCreateTeamButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgramPrimaryButton btJoinOrCreateTeam;

    /**
     * Private constructor that stores the root and the button unchanged; getRoot later returns
     * that same root.
     */
    private DetailActivityJoinOrCreateTeamButtonBinding(@NonNull LinearLayout rootView,
                                                        @NonNull ProgramPrimaryButton btJoinOrCreateTeam) {
        this.rootView = rootView;
        this.btJoinOrCreateTeam = btJoinOrCreateTeam;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
