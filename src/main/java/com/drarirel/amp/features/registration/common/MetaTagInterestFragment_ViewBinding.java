/*
 * Connects a MetaTagInterestFragment to the views of its layout and wires its clear-selection tap,
 * and unbind undoes both. The constructor looks up each view by id in the source view and casts it
 * to the type of the matching field. It keeps the clear button's view so that unbind can detach
 * its listener later. unbind nulls the stored target first, so a second call finds it null and
 * throws.
 */
package com.drarirel.amp.features.registration.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.flexbox.FlexboxLayout;

public class MetaTagInterestFragment_ViewBinding implements Unbinder {
    private MetaTagInterestFragment target;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View viewTvClearSelected;

    @UiThread
    public MetaTagInterestFragment_ViewBinding(final MetaTagInterestFragment target, View source) {
        this.target = target;

        View view;
        target.imgTopicBackground = Utils.findRequiredViewAsType(source, R.id.imgTopicBackground, "field 'imgTopicBackground'", ImageView.class);
        target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
        target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
        target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tvSelectedCount, "field 'tvSelectedCount'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the lookup message
        // names the field and the method.
        view = Utils.findRequiredView(source, R.id.tvClearSelected, "field 'tvClearSelected' and method 'clearSelectedClick'");
        target.tvClearSelected = Utils.castView(view, R.id.tvClearSelected, "field 'tvClearSelected'", TextView.class);
        viewTvClearSelected = view;
        // Taps are debounced before being forwarded to the fragment's clearSelectedClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearSelectedClick();
            }
        });
        target.flexbox = Utils.findRequiredViewAsType(source, R.id.flexbox, "field 'flexbox'", FlexboxLayout.class);
    }

    @Override
    public void unbind() {
        MetaTagInterestFragment target = this.target;
        // Guards against unbinding twice; the first call clears target, so any later call lands
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTopicBackground = null;
        target.llIcon = null;
        target.tvTopicName = null;
        target.tvSelectedCount = null;
        target.tvClearSelected = null;
        target.flexbox = null;

        // Detaching the listener stops the anonymous class from keeping the fragment reachable
        // through the view.
        viewTvClearSelected.setOnClickListener(null);
        viewTvClearSelected = null;
    }
}
