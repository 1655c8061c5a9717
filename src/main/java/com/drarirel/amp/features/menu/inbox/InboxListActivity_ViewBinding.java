/*
 * Connects InboxListActivity's annotated fields and click handlers to views in the inflated
 * layout. The constructor looks up each required view by id, assigns it to the activity field, and
 * attaches debouncing click listeners that call the activity's handler methods. It keeps its own
 * references to the clickable views so that unbind can detach their listeners. unbind must be
 * called at most once, after which the activity's view fields are null.
 */
package com.drarirel.amp.features.menu.inbox;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class InboxListActivity_ViewBinding implements Unbinder {
  private InboxListActivity target;

  private View tvEditView;

  private View tvSelectAllView;

  private View tvMarkAsReadView;

  private View tvMarkDeleteView;

  @UiThread
  public InboxListActivity_ViewBinding(final InboxListActivity target, View source) {
    this.target = target;

    target.rvInbox = Utils.findRequiredViewAsType(source, R.id.rvInbox, "field 'rvInbox'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onEditClick'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so rapid taps do not toggle edit mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'onSelectAllClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClick();
      }
    });
    target.rlAction = Utils.findRequiredView(source, R.id.rlAction, "field \'rlAction\'");
    // These two views have no activity fields; they are looked up only to attach listeners that
    // pass the clicked view on, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.tvMarkAsRead, "method 'onViewClicked'");
    tvMarkAsReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMarkDelete, "method 'onViewClicked'");
    tvMarkDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InboxListActivity target = this.target;
    // target doubles as a bound flag, so a second unbind call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInbox = null;
    target.swipeRefreshLayout = null;
    target.tvEdit = null;
    target.tvSelectAll = null;
    target.rlAction = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // listeners.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvMarkAsReadView.setOnClickListener(null);
    tvMarkAsReadView = null;
    tvMarkDeleteView.setOnClickListener(null);
    tvMarkDeleteView = null;
  }
}
