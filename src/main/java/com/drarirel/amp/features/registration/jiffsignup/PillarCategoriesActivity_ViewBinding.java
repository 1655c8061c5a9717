/*
 * Connects the annotated fields, click handlers and string fields of PillarCategoriesActivity to
 * its layout and resources, and undoes the view bindings on unbind. Each view is looked up by id
 * in the source view with ButterKnife's required-view helpers. Both buttons also get
 * DebouncingOnClickListener instances that forward to btnContinueClick and btnResetClick. The
 * binder keeps the clicked views so unbind can remove their listeners.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.pillar.PillarView;

public class PillarCategoriesActivity_ViewBinding implements Unbinder {
    private PillarCategoriesActivity target;

    private View btnContinueView;
    private View btnResetView;

    @UiThread
    public PillarCategoriesActivity_ViewBinding(PillarCategoriesActivity target, View source) {
        this.target = target;

        target.pillarView = Utils.findRequiredViewAsType(source, R.id.rankingView, "field 'pillarView'", PillarView.class);

        // btnContinue is both a field and a click target, so the view is found once, then cast and
        // stored, then given its listener.
        View view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'btnContinueClick'");
        target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", AMPButton.class);
        btnContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnContinueClick();
            }
        });

        target.activity_ranking_categories = Utils.findRequiredViewAsType(source, R.id.activity_ranking_categories, "field 'activity_ranking_categories'", ViewGroup.class);

        // btnReset has a click handler but no field, so it is kept only in btnResetView for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.btnReset, "method 'btnResetClick'");
        btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnResetClick();
            }
        });

        // The string fields are read from resources at bind time, and unbind does not clear them.
        Resources res = source.getContext().getResources();
        target.popupTitle = res.getString(R.string.program_start_selection);
        target.btnContent = res.getString(R.string.common_get_started);
    }

    @Override
    public void unbind() {
        PillarCategoriesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pillarView = null;
        target.btnContinue = null;
        target.activity_ranking_categories = null;

        // Removing the listeners drops the anonymous classes, which hold references to the
        // activity.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;

        btnResetView.setOnClickListener(null);
        btnResetView = null;
    }
}
