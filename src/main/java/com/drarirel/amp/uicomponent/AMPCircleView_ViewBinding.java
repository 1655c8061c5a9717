/*
 * Sets AMPCircleView's mCircle from the view with id circle and clears it on unbind. Binding fails
 * if the view is missing, and unbinding twice throws.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AMPCircleView_ViewBinding implements Unbinder {
    private AMPCircleView target;

    @UiThread
    public AMPCircleView_ViewBinding(AMPCircleView target, View source) {
        this.target = target;

        // Bound as a plain View, so no type check is made.
        target.mCircle = Utils.findRequiredView(source, R.id.circle, "field 'mCircle'");
    }

    @Override
    public void unbind() {
        AMPCircleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircle = null;
    }
}
