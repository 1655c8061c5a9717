/*
 * Ties a ConstraintLayout root to a ProgramPrimaryButton, two TextViews and a WellmetricKeyView,
 * all held in public final fields set once by the private constructor; getRoot returns the root so
 * the class fulfils ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.uicomponent.WellmetricKeyView;

public final class WellmetricsButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's ProgramPrimaryButton, so callers reach its own methods directly rather
     * than through a cast.
     */
    @NonNull
    public final ProgramPrimaryButton btnViewScheduler;

    @NonNull
    public final TextView tvDataSource;

    @NonNull
    public final TextView tvDataSourceTitle;

    @NonNull
    public final WellmetricKeyView wellmetricKey;

    private WellmetricsButtonLayoutBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ProgramPrimaryButton btnViewScheduler, @NonNull TextView tvDataSource,
                                           @NonNull TextView tvDataSourceTitle, @NonNull WellmetricKeyView wellmetricKey) {
        this.rootView = rootView;
        this.btnViewScheduler = btnViewScheduler;
        this.tvDataSource = tvDataSource;
        this.tvDataSourceTitle = tvDataSourceTitle;
        this.wellmetricKey = wellmetricKey;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
