/*
 * Binds btnNext and viewPager onto a MetaTagInterestActivity and routes debounced taps on btnNext
 * to onViewClicked. unbind clears both fields and the listener, and may run only once.
 */
package com.drarirel.amp.features.registration.common;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CustomViewPager;

public class MetaTagInterestActivity_ViewBinding implements Unbinder {
    private MetaTagInterestActivity target;

    private View btnNextView;

    @UiThread
    public MetaTagInterestActivity_ViewBinding(MetaTagInterestActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click handler, and castView then checks
        // that the view is a Button and throws if it is not.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        // btnNextView holds the view separately so unbind can still remove the listener after the
        // target's field is cleared.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        MetaTagInterestActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNext = null;
        target.viewPager = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
