/*
 * Wires an AMPHabitProgressView's child views to its fields by looking each one up by id in a
 * source view, and clears them again on unbind. The constructor fills all five fields in one pass,
 * and unbind nulls them and may run only once.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AMPHabitProgressView_ViewBinding implements Unbinder
{
    private AMPHabitProgressView target;

    @UiThread
    public AMPHabitProgressView_ViewBinding(AMPHabitProgressView target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view found has another type,
        // so the layout must contain all five views.
        target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgressBar'", AMPCircleProgressView.class);
        target.barProgress = Utils.findRequiredViewAsType(source, R.id.bar_progress, "field 'barProgress'", AMPHabitSquareProgress.class);
        target.viewAnimatorContainer = Utils.findRequiredViewAsType(source, R.id.viewanimator_container, "field 'viewAnimatorContainer'", ViewAnimator.class);
        target.tvCompletedText = Utils.findRequiredViewAsType(source, R.id.tvCompletedText, "field 'tvCompletedText'", TextView.class);
        target.tvInCompletedText = Utils.findRequiredViewAsType(source, R.id.tvInCompletedText, "field 'tvInCompletedText'", TextView.class);
    }

    @Override
    public void unbind()
    {
        AMPHabitProgressView target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleProgressBar = null;
        target.barProgress = null;
        target.viewAnimatorContainer = null;
        target.tvCompletedText = null;
        target.tvInCompletedText = null;
    }
}
