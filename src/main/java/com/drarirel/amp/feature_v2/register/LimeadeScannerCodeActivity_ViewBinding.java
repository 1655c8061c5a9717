/*
 * Binds the close icon and scan button of the scanner entry screen to their two click handlers,
 * and removes the listeners on unbind. Neither view is stored on the activity; both are kept here
 * only so unbind can detach their listeners. Each lookup fails when its id is missing from the
 * layout.
 */
package com.drarirel.amp.feature_v2.register;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LimeadeScannerCodeActivity_ViewBinding implements Unbinder {
    private LimeadeScannerCodeActivity target;

    private View imgCloseView;
    private View scanCodeView;

    @UiThread
    public LimeadeScannerCodeActivity_ViewBinding(LimeadeScannerCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LimeadeScannerCodeActivity_ViewBinding(final LimeadeScannerCodeActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the handler in the error raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'imgCloseClick'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.imgCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnScanCode, "method 'btnScanCodeClick'");
        scanCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnScanCodeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LimeadeScannerCodeActivity target = this.target;
        // The target is nulled right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        scanCodeView.setOnClickListener(null);
        scanCodeView = null;
    }
}
