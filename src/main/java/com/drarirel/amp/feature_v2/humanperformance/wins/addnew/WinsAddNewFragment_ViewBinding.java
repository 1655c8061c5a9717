/*
 * Connects WinsAddNewFragment to its inflated layout. It looks up each required view by id, casts
 * it to the field's type and assigns it. It also routes clicks on the save button, the date
 * container and the outer container to onViewClicked. The three clicked views are kept so that
 * unbind can detach their listeners and clear every field, after which the binding cannot be used
 * again.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.addnew;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WinsAddNewFragment_ViewBinding implements Unbinder {
    private WinsAddNewFragment target;

    private View viewBtnSave;
    private View viewContainerDate;
    private View viewLlContainer;

    @UiThread
    public WinsAddNewFragment_ViewBinding(final WinsAddNewFragment target, View source) {
        this.target = target;

        View view;
        // btnSave is both a field and a click target, so one lookup serves both; the description
        // string is reported if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start
        // two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvMyVision = Utils.findRequiredViewAsType(source, R.id.tvMyVision, "field 'tvMyVision'", TextView.class);
        target.edtAction = Utils.findRequiredViewAsType(source, R.id.edtAction, "field 'edtAction'", TextView.class);
        target.edtEffect = Utils.findRequiredViewAsType(source, R.id.edtEffect, "field 'edtEffect'", TextView.class);
        target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // container_date and ll_container have no fields; they are only click targets, and their
        // views are kept for unbind.
        view = Utils.findRequiredView(source, R.id.container_date, "method 'onViewClicked'");
        viewContainerDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_container, "method 'onViewClicked'");
        viewLlContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WinsAddNewFragment target = this.target;
        // A second unbind fails at once instead of touching members that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSave = null;
        target.tvDate = null;
        target.tvMyVision = null;
        target.edtAction = null;
        target.edtEffect = null;
        target.lineView = null;
        target.llLoading = null;
        target.scrollView = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listeners.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewContainerDate.setOnClickListener(null);
        viewContainerDate = null;
        viewLlContainer.setOnClickListener(null);
        viewLlContainer = null;
    }
}
