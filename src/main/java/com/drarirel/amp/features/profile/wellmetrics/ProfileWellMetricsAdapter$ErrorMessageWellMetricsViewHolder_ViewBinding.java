/*
 * Finds the one title text view of an error-message row holder in the row's view and stores it in
 * the holder. unbind clears it again and throws if called a second time.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileWellMetricsAdapter$ErrorMessageWellMetricsViewHolder_ViewBinding implements Unbinder {
    private ProfileWellMetricsAdapter.ErrorMessageWellMetricsViewHolder target;

    @UiThread
    public ProfileWellMetricsAdapter$ErrorMessageWellMetricsViewHolder_ViewBinding(ProfileWellMetricsAdapter.ErrorMessageWellMetricsViewHolder target, View source) {
        this.target = target;

        // Throws if tvPlaceHolderTitle is missing from source or is not a TextView.
        target.tvPlaceHolderTitle = Utils.findRequiredViewAsType(source, R.id.tvPlaceHolderTitle, "field 'tvPlaceHolderTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileWellMetricsAdapter.ErrorMessageWellMetricsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPlaceHolderTitle = null;
    }
}
