/*
 * Connects the summary fragment's title and list to views in its layout. Next and Back both call
 * onClick with the clicked view, and neither button is kept as a fragment field. unbind nulls the
 * fields, removes both listeners and may run only once.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareSummaryFragment_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    private ConnectCareSummaryFragment target;
    private View btNextView;
    private View ivBackView;

    @UiThread
    public ConnectCareSummaryFragment_ViewBinding(ConnectCareSummaryFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // Each button is required in the layout only as a click target, and the shared onClick
        // tells the two apart by view id.
        view = Utils.findRequiredView(source, R.id.btNext, "method 'onClick'");
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConnectCareSummaryFragment target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;

        // The listeners are removed from the stored views, so those views no longer refer to the
        // fragment.
        btNextView.setOnClickListener(null);
        btNextView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
