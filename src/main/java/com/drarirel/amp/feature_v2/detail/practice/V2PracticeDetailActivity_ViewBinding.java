/*
 * Wires the step screen's activity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields. It hooks the previous and next step buttons
 * to the activity's click methods and loads two colors and two strings from resources. The two
 * button views are also kept here so that unbind can detach their listeners. The constructor runs
 * first; unbind then clears every field it set and may run only once.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.uicomponent.CustomViewPager;

public class V2PracticeDetailActivity_ViewBinding implements Unbinder {
    private V2PracticeDetailActivity target;

    /**
     * The previous-step button view, held only so unbind can remove its click listener.
     */
    private View view7f0a0a20;

    /**
     * The next-step button view, held for the same reason.
     */
    private View view7f0a0a1f;

    @UiThread
    public V2PracticeDetailActivity_ViewBinding(final V2PracticeDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws here, so the layout must contain every
        // one of these ids.
        target.vpSteps = Utils.findRequiredViewAsType(source, R.id.vpSteps, "field 'vpSteps'", CustomViewPager.class);
        target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tvPreviousStep, "field 'tvPreviousStep'", TextView.class);
        // The view is fetched uncast because the same object serves both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.rrPreviousStep, "field 'rrPreviousStep' and method 'previousStepClick'");
        target.rrPreviousStep = Utils.castView(view, R.id.rrPreviousStep, "field 'rrPreviousStep'", RelativeLayout.class);
        view7f0a0a20 = view;
        // The debouncing listener collapses rapid repeated taps, so a fast double tap does not
        // move two steps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_clickedView) {
                target.previousStepClick();
            }
        });
        target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rrNextStep, "field 'rrNextStep' and method 'nextStepClick'");
        target.rrNextStep = Utils.castView(view, R.id.rrNextStep, "field 'rrNextStep'", RelativeLayout.class);
        view7f0a0a1f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_clickedView) {
                target.nextStepClick();
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
        target.sbSteps = Utils.findRequiredViewAsType(source, R.id.sbSteps, "field 'sbSteps'", AMPSeekBar.class);
        target.tvStepProgress = Utils.findRequiredViewAsType(source, R.id.tvStepProgress, "field 'tvStepProgress'", TextView.class);
        target.rrStepProgress = Utils.findRequiredViewAsType(source, R.id.rrStepProgress, "field 'rrStepProgress'", RelativeLayout.class);

        // Colors go through ContextCompat so they resolve on every API level; strings come
        // straight from the resources.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.previousColor = ContextCompat.getColor(context, R.color.neutral_grayscale_900);
        target.inactiveColor = ContextCompat.getColor(context, R.color.practice_detail_inactive);
        target.nextStr = res.getString(R.string.common_next);
        target.finishStr = res.getString(R.string.common_finish);
    }

    @Override
    public void unbind() {
        V2PracticeDetailActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpSteps = null;
        target.tvPreviousStep = null;
        target.rrPreviousStep = null;
        target.tvNextStep = null;
        target.rrNextStep = null;
        target.rlBottom = null;
        target.sbSteps = null;
        target.tvStepProgress = null;
        target.rrStepProgress = null;

        // Removing the listeners drops their reference to the activity, so the views no longer
        // keep it reachable.
        view7f0a0a20.setOnClickListener(null);
        view7f0a0a20 = null;
        view7f0a0a1f.setOnClickListener(null);
        view7f0a0a1f = null;
    }
}
