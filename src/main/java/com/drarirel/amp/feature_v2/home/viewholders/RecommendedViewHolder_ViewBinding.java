/*
 * Attaches the three LinearLayouts of a RecommendedViewHolder to its @BindView fields on
 * construction and sets them back to null on unbind. An id missing from the layout, or bound to a
 * view of another type, throws from the constructor with the quoted field name. unbind can run
 * only once, and a second call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class RecommendedViewHolder_ViewBinding implements Unbinder {
    private RecommendedViewHolder target;

    @UiThread
    public RecommendedViewHolder_ViewBinding(RecommendedViewHolder target, View source) {
        this.target = target;

        target.llRecommended = Utils.findRequiredViewAsType(source, R.id.llRecommended, "field 'llRecommended'", LinearLayout.class);
        target.llRecommendedRowFirst = Utils.findRequiredViewAsType(source, R.id.llRecommendedRowFirst, "field 'llRecommendedRowFirst'", LinearLayout.class);
        target.llRecommendedRowSecond = Utils.findRequiredViewAsType(source, R.id.llRecommendedRowSecond, "field 'llRecommendedRowSecond'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RecommendedViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRecommended = null;
        target.llRecommendedRowFirst = null;
        target.llRecommendedRowSecond = null;
    }
}
