/*
 * Assigns AMPCircleProgressView's five annotated fields by looking up each id in source, with the
 * type checked where a cast is needed, and clears them again on unbind. ButterKnife.bind(target,
 * source) resolves this class and calls its constructor.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AMPCircleProgressView_ViewBinding implements Unbinder {
    private AMPCircleProgressView target;

    @UiThread
    public AMPCircleProgressView_ViewBinding(AMPCircleProgressView target, View source) {
        this.target = target;

        // A missing id or wrong view type makes binding throw, and the quoted field description
        // appears in the error message.
        target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'circleProgressBar'", AnimatingProgressBar.class);
        target.tvNumeratorNumber = Utils.findRequiredViewAsType(source, R.id.tvNumeratorNumber, "field 'tvNumeratorNumber'", TextView.class);
        // The divider is bound as a plain View, so no type check applies.
        target.viewProgressDivider = Utils.findRequiredView(source, R.id.view_progress_divider, "field 'viewProgressDivider'");
        target.tvDenominatorNumber = Utils.findRequiredViewAsType(source, R.id.tvDenominatorNumber, "field 'tvDenominatorNumber'", TextView.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    }

    @Override
    public void unbind() {
        AMPCircleProgressView target = this.target;
        // A second unbind throws, because target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the view's references to its child views.
        target.circleProgressBar = null;
        target.tvNumeratorNumber = null;
        target.viewProgressDivider = null;
        target.tvDenominatorNumber = null;
        target.tvPercent = null;
    }
}
