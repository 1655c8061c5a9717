/*
 * Holds typed references to the views of the text-logging upload screen: a feedback button and its
 * container, a header and a loading view, all under a ConstraintLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.MyFoodHeaderView;
import com.drarirel.amp.uicomponent.MyFoodLoadingView;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;

public final class FragmentMyFoodTextLoggingUploadBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public V2PrimaryRoundButton btnDummyFeedback;

    @NonNull
    public FrameLayout containerDummyButtonFeedback;

    @NonNull
    public MyFoodHeaderView header;

    @NonNull
    public MyFoodLoadingView layoutMyFoodLoadingView;

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
