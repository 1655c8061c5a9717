/*
 * Holds the ConstraintLayout root of a form progress panel and thirteen child views: three
 * FormProgressItemView steps named submitted, processing and finished, three ProgramBorderLinear
 * buttons, three LinearLayout groups, two plain separator Views and two text views. The code
 * driving this panel sets each step's state, toggles groups and separators, and wires the buttons
 * through these public final fields, then shows the root returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.activity.views.form_progress.FormProgressItemView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramBorderLinear;

public final class FormProgressViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgramBorderLinear btResubmitForm;

    @NonNull
    public final ProgramBorderLinear btViewInstructions;

    @NonNull
    public final ProgramBorderLinear btViewMyData;

    /**
     * Each of the three steps is a FormProgressItemView, so the same step methods apply to
     * finished, processing and submitted.
     */
    @NonNull
    public final FormProgressItemView finished;

    @NonNull
    public final LinearLayout groupBtns;

    @NonNull
    public final LinearLayout groupEstimatedTime;

    @NonNull
    public final LinearLayout groupStatusText;

    @NonNull
    public final FormProgressItemView processing;

    /**
     * Typed as plain View, so only general View properties such as visibility can be changed
     * without a cast.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final FormProgressItemView submitted;

    @NonNull
    public final TextView tvResubmit;

    @NonNull
    public final TextView tvStatusDesc;

    /**
     * Private; parameters follow the field declaration order rather than the order of the steps,
     * with finished before processing before submitted, so a call must match arguments by
     * position.
     */
    private FormProgressViewBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ProgramBorderLinear btResubmitForm,
                                    @NonNull ProgramBorderLinear btViewInstructions,
                                    @NonNull ProgramBorderLinear btViewMyData,
                                    @NonNull FormProgressItemView finished,
                                    @NonNull LinearLayout groupBtns,
                                    @NonNull LinearLayout groupEstimatedTime,
                                    @NonNull LinearLayout groupStatusText,
                                    @NonNull FormProgressItemView processing, @NonNull View separator1,
                                    @NonNull View separator2, @NonNull FormProgressItemView submitted,
                                    @NonNull TextView tvResubmit, @NonNull TextView tvStatusDesc) {
        this.rootView = rootView;
        this.btResubmitForm = btResubmitForm;
        this.btViewInstructions = btViewInstructions;
        this.btViewMyData = btViewMyData;
        this.finished = finished;
        this.groupBtns = groupBtns;
        this.groupEstimatedTime = groupEstimatedTime;
        this.groupStatusText = groupStatusText;
        this.processing = processing;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.submitted = submitted;
        this.tvResubmit = tvResubmit;
        this.tvStatusDesc = tvStatusDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
