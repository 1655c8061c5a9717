/*
 * Connects InboxDetailActivity's annotated view fields to the inflated layout and sends taps on
 * the delete view to deleteMessage. The constructor finds each view by id and fails if it is
 * missing or of the wrong type. DebouncingOnClickListener drops rapid repeat taps. unbind reverses
 * all of this and may run only once.
 */
package com.drarirel.amp.features.menu.inbox;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class InboxDetailActivity_ViewBinding implements Unbinder {
  private InboxDetailActivity target;

  /**
   * Kept apart from target.tvDelete so unbind can still remove the click listener after it has
   * nulled the activity's fields.
   */
  private View tvDeleteView;

  @UiThread
  public InboxDetailActivity_ViewBinding(final InboxDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'deleteMessage'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteMessage();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InboxDetailActivity target = this.target;
    // A second unbind finds target already nulled and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.tvTitle = null;
    target.rvDetail = null;
    target.swipeRefreshLayout = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
