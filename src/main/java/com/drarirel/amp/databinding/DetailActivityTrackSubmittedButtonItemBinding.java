/*
 * Binds a RelativeLayout root to a ProgramSecondaryButton; getRoot is declared to return
 * RelativeLayout, so callers get the concrete root type without a cast.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class DetailActivityTrackSubmittedButtonItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgramSecondaryButton btTrackSubmittedForm;

    /**
     * Private; the root and the button are kept exactly as passed and, since both fields are
     * final, never replaced.
     */
    private DetailActivityTrackSubmittedButtonItemBinding(@NonNull RelativeLayout rootView,
                                                          @NonNull ProgramSecondaryButton btTrackSubmittedForm) {
        this.rootView = rootView;
        this.btTrackSubmittedForm = btTrackSubmittedForm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
