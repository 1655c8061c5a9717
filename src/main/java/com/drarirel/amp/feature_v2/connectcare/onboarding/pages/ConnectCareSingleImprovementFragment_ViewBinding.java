/*
 * Connects the improvement fragment's list, content, Next button and text overlay to views in its
 * layout. Next and Back both call onNextButtonClick with the clicked view, and the handler tells
 * them apart by id. unbind nulls the fields, removes both listeners and may run only once.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.view.View;
import android.widget.Button;
import android.widget.TextSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareSingleImprovementFragment_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    private ConnectCareSingleImprovementFragment target;
    private View btNextView;
    private View ivBackView;

    @UiThread
    public ConnectCareSingleImprovementFragment_ViewBinding(ConnectCareSingleImprovementFragment target, View source) {
        this.target = target;

        target.rvQuestions = Utils.findRequiredViewAsType(source, R.id.rvQuestions, "field 'rvQuestions'", RecyclerView.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'onNextButtonClick'");
        target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", Button.class);
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because one handler serves both buttons and
                // switches on its id.
                target.onNextButtonClick(p0);
            }
        });
        target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.textSwitcher, "field 'textSwitcher'", TextSwitcher.class);
        target.clTextSwitcher = Utils.findRequiredViewAsType(source, R.id.clTextSwitcher, "field 'clTextSwitcher'", ConstraintLayout.class);
        // The back image must exist in the layout, but it gets no fragment field; it is looked up
        // only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onNextButtonClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextButtonClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConnectCareSingleImprovementFragment target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvQuestions = null;
        target.clContent = null;
        target.btNext = null;
        target.textSwitcher = null;
        target.clTextSwitcher = null;

        // The listeners are detached from the stored views, so those views no longer point back to
        // the fragment.
        btNextView.setOnClickListener(null);
        btNextView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
