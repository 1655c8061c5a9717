/*
 * Connects a TopicInterestActivity to the views of its layout: four pillar images, the Restart and
 * Done buttons, the pool and selected containers, and the counter text. The constructor looks up
 * each view by id in the source view and casts it to the type of the matching field. Both buttons
 * get debounced listeners that call the activity's onViewClicked with the tapped view, which then
 * dispatches on id. unbind can run only once: it clears target first, nulls every bound field, and
 * then removes both listeners.
 */
package com.drarirel.amp.features.registration.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.flexbox.FlexboxLayout;

public class TopicInterestActivity_ViewBinding implements Unbinder {
    private TopicInterestActivity target;

    /**
     * References kept only so unbind can detach the listeners attached below.
     */
    private View viewBtnRestart;
    private View viewBtnDone;

    @UiThread
    public TopicInterestActivity_ViewBinding(final TopicInterestActivity target, View source) {
        this.target = target;

        View view;
        target.imgHealth = Utils.findRequiredViewAsType(source, R.id.imgHealth, "field 'imgHealth'", ImageView.class);
        target.imgMoney = Utils.findRequiredViewAsType(source, R.id.imgMoney, "field 'imgMoney'", ImageView.class);
        target.imgGrowth = Utils.findRequiredViewAsType(source, R.id.imgGrowth, "field 'imgGrowth'", ImageView.class);
        target.imgContribution = Utils.findRequiredViewAsType(source, R.id.imgContribution, "field 'imgContribution'", ImageView.class);
        // The lookup message names both the field and the handler, because this one view serves
        // both.
        view = Utils.findRequiredView(source, R.id.btnRestart, "field 'btnRestart' and method 'onViewClicked'");
        target.btnRestart = Utils.castView(view, R.id.btnRestart, "field 'btnRestart'", Button.class);
        viewBtnRestart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through so that onViewClicked can tell Restart from
                // Done by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
        viewBtnDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two containers are bound after the buttons; order matters only in that each lookup
        // must find its id in the source view.
        target.flexboxTopic = Utils.findRequiredViewAsType(source, R.id.flexboxTopic, "field 'flexboxTopic'", FlexboxLayout.class);
        target.flexboxTopicSelected = Utils.findRequiredViewAsType(source, R.id.flexboxTopicSelected, "field 'flexboxTopicSelected'", FlexboxLayout.class);
        target.tvTopicSelectedCounter = Utils.findRequiredViewAsType(source, R.id.tvTopicSelectedCounter, "field 'tvTopicSelectedCounter'", TextView.class);
    }

    @Override
    public void unbind() {
        TopicInterestActivity target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHealth = null;
        target.imgMoney = null;
        target.imgGrowth = null;
        target.imgContribution = null;
        target.btnRestart = null;
        target.btnDone = null;
        target.flexboxTopic = null;
        target.flexboxTopicSelected = null;
        target.tvTopicSelectedCounter = null;

        // Clearing the listeners stops the button views from keeping the activity reachable after
        // unbind.
        viewBtnRestart.setOnClickListener(null);
        viewBtnRestart = null;
        viewBtnDone.setOnClickListener(null);
        viewBtnDone = null;
    }
}
