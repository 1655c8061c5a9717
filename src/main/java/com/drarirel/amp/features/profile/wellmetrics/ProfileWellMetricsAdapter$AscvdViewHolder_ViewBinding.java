/*
 * Binds the six views of an ASCVD row holder by looking each id up in the row's root view and
 * writing it into the holder's fields, and undoes that in unbind. The constructor must run on the
 * UI thread with the inflated row. unbind may run only once, because a second call throws.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;

public class ProfileWellMetricsAdapter$AscvdViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
     */
    private ProfileWellMetricsAdapter.AscvdViewHolder target;

    @UiThread
    public ProfileWellMetricsAdapter$AscvdViewHolder_ViewBinding(ProfileWellMetricsAdapter.AscvdViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, and the message names the field.
        target.tvTitleAscvd = Utils.findRequiredViewAsType(source, R.id.tvTitleAscvd, "field 'tvTitleAscvd'", TextView.class);
        target.tvTotalQuestions = Utils.findRequiredViewAsType(source, R.id.tvTotalQuestions, "field 'tvTotalQuestions'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.btnCalculate = Utils.findRequiredViewAsType(source, R.id.btnCalculate, "field 'btnCalculate'", Button.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AMPHorizontalProgressBar.class);
    }

    @Override
    public void unbind() {
        ProfileWellMetricsAdapter.AscvdViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so any later unbind fails at the
        // check above.
        this.target = null;

        target.tvTitleAscvd = null;
        target.tvTotalQuestions = null;
        target.tvProgress = null;
        target.tvTotal = null;
        target.btnCalculate = null;
        target.progressBar = null;
    }
}
