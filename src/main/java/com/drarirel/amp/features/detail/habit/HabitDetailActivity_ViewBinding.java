/*
 * Fills the view fields and colours of HabitDetailActivity from the inflated layout, and routes
 * taps on tvStatus to btnStatusOnClick. The routing goes through a DebouncingOnClickListener,
 * which drops taps that arrive right after another. unbind clears those fields and the listener.
 * The target field doubles as a guard, so a second unbind throws.
 */
package com.drarirel.amp.features.detail.habit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HabitDetailActivity_ViewBinding implements Unbinder {
  private HabitDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View tvStatusView;

  @UiThread
  public HabitDetailActivity_ViewBinding(final HabitDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, naming the field.
    target.rvHabitDetail = Utils.findRequiredViewAsType(source, R.id.rvHabitDetail, "field 'rvHabitDetail'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'btnStatusOnClick'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnStatusOnClick();
      }
    });
    Context context = source.getContext();
    // Colours are resolved against the source view's context.
    target.greenColor = ContextCompat.getColor(context, R.color.green_button);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    HabitDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHabitDetail = null;
    target.swipeRefreshLayout = null;
    target.tvStatus = null;

    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
  }
}
