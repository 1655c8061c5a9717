/*
 * Wires VisionAddNewFragment's views: it looks up the goal and reason text views and stores them
 * in the fragment's fields. It routes clicks on the edit and create containers to onViewClick
 * through debouncing listeners. unbind undoes this by clearing the fields and listeners, and it
 * may run only once.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class VisionAddNewFragment_ViewBinding implements Unbinder {
    private VisionAddNewFragment target;

    /**
     * Kept so that unbind can remove the click listeners it set.
     */
    private View editView;
    private View createView;

    @UiThread
    public VisionAddNewFragment_ViewBinding(final VisionAddNewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // string argument names the field in that error message.
        target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tvGoal'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onViewClick'");
        editView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap starts the
        // survey only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_create, "method 'onViewClick'");
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        VisionAddNewFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoal = null;
        target.tvReason = null;

        editView.setOnClickListener(null);
        editView = null;
        createView.setOnClickListener(null);
        createView = null;
    }
}
