/*
 * Links GuidingActivity's fields to views found by id, and connects btnGuiding to btnGuidingClick
 * through a DebouncingOnClickListener, which drops clicks that follow too closely after one
 * another. The button view is kept in a field so that unbind can remove the listener as well as
 * clear the fields. unbind may run only once.
 */
package com.drarirel.amp.features.util;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

import eightbitlab.com.blurview.BlurView;

public class GuidingActivity_ViewBinding  implements Unbinder {
    private GuidingActivity target;

    /**
     * Kept only so that unbind can detach the click listener.
     */
    private View btnGuidingView;

    @UiThread
    public GuidingActivity_ViewBinding(GuidingActivity target, View source) {
        this.target = target;

        target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
        target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
        target.tvDesc= Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        // One lookup serves both the field and the click method. The description names both, so an
        // error message points to each use.
        View view = Utils.findRequiredView(source, R.id.btnGuiding, "field 'btnGuiding' and method 'btnGuidingClick'");
        // castView checks that the view found is a Button before it is assigned.
        target.btnGuiding = Utils.castView(view, R.id.btnGuiding, "field 'btnGuiding'", Button.class);
        btnGuidingView = view;
        btnGuidingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnGuidingClick();
            }
        });
    }

    @Override
    public void unbind() {
        GuidingActivity target = this.target;
        // A second unbind throws an IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.blurView = null;
        target.imgBackground = null;
        target.tvDesc = null;
        target.tvTitle = null;

        target.btnGuiding = null;

        // Removing the listener drops the button's reference to the activity, which the anonymous
        // listener held.
        btnGuidingView.setOnClickListener(null);
        btnGuidingView = null;
    }
}
