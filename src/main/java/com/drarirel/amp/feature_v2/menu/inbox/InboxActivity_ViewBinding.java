/*
 * Connects InboxActivity's view fields and click handlers to the inflated layout, and undoes that
 * in unbind. The constructor looks up each view by id, casts it to the field's type and assigns it
 * straight into the activity's fields. The six clickable views are also kept here so unbind can
 * remove their listeners. Both mark buttons route to the same onViewClicked, which tells them
 * apart by id.
 */
package com.drarirel.amp.feature_v2.menu.inbox;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class InboxActivity_ViewBinding implements Unbinder {
    private InboxActivity target;

    private View tvSelectAllView;
    private View tvEditView;
    private View tvCancelView;
    private View tvMarkAsReadView;
    private View tvMarkDeleteView;
    private View imgCloseView;

    @UiThread
    public InboxActivity_ViewBinding(InboxActivity target, View source) {
        this.target = target;

        target.rvInbox = Utils.findRequiredViewAsType(source, R.id.rvInbox, "field 'rvInbox'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'onSelectAllClick'");
        target.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);

        tvSelectAllView = view;
        // DebouncingOnClickListener ignores repeat clicks until the previous one has been handled
        // on the next main-loop pass. A double tap therefore does not flip select-all twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectAllClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onEditClick'");
        target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);

        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onEditClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClick'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);

        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancelClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvMarkAsRead, "field 'tvMarkAsRead' and method 'onViewClicked'");
        target.tvMarkAsRead = Utils.castView(view, R.id.tvMarkAsRead, "field 'tvMarkAsRead'", TextView.class);

        tvMarkAsReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The view passed here is the one clicked, so the switch on getId in onViewClicked
                // picks mark-as-read.
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvMarkDelete, "field 'tvMarkDelete' and method 'onViewClicked'");
        target.tvMarkDelete = Utils.castView(view, R.id.tvMarkDelete, "field 'tvMarkDelete'", TextView.class);

        tvMarkDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same handler as mark-as-read; the id of this view selects deletion.
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClickClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);

        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickClose();
            }
        });

        // Views without click handlers are only assigned, so unbind needs no stored reference for
        // them.
        target.rlAction = Utils.findRequiredViewAsType(source, R.id.rlAction, "field 'rlAction'", RelativeLayout.class);
        target.llEmptyInbox = Utils.findRequiredViewAsType(source, R.id.llEmptyInbox, "field 'llEmptyInbox'", LinearLayout.class);
        target.llInbox = Utils.findRequiredViewAsType(source, R.id.llInbox, "field 'llInbox'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        InboxActivity target = this.target;
        // Calling unbind twice fails, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulls every bound field so the activity no longer holds the views after unbind.
        target.rvInbox = null;
        target.swipeRefreshLayout = null;
        target.tvSelectAll = null;
        target.tvEdit = null;
        target.tvCancel = null;
        target.tvMarkAsRead = null;
        target.tvMarkDelete = null;
        target.imgClose = null;
        target.rlAction = null;
        target.llEmptyInbox = null;
        target.llInbox = null;

        // Listeners are removed from the stored views, not from the now-null fields. That is why
        // the constructor kept its own references.
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvMarkAsReadView.setOnClickListener(null);
        tvMarkAsReadView = null;
        tvMarkDeleteView.setOnClickListener(null);
        tvMarkDeleteView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;

    }
}
