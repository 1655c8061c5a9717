/*
 * Binds the views of the missed-habit activity's layout to its fields and sends clicks on the
 * cancel and done buttons to the activity's single onClick method. The constructor looks up each
 * view under the source view and throws if a required id is absent. It keeps the two clickable
 * views in private fields so that unbind can detach their listeners later. unbind clears the
 * activity's fields and those listeners, and may run only once per binding.
 */
package com.drarirel.amp.features.myhabit;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MissedHabitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target marks a binding that has already been released.
   */
  private MissedHabitActivity target;

  private View viewBtnCancel;

  private View viewBtnDone;

  @UiThread
  public MissedHabitActivity_ViewBinding(final MissedHabitActivity target, View source) {
    this.target = target;

    View view;
    // Both buttons call the same target.onClick, so the activity has to tell them apart by the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    // The debouncing listener suppresses rapid repeat clicks, so one double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onClick'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvMissedHabit = Utils.findRequiredViewAsType(source, R.id.rvMissedHabit, "field 'rvMissedHabit'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.completeAllPlaceholder = Utils.findRequiredView(source, R.id.completeAllPlaceholder, "field 'completeAllPlaceholder'");
  }

  @Override
  public void unbind() {
    MissedHabitActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnDone = null;
    target.rvMissedHabit = null;
    target.swipeRefreshLayout = null;
    target.completeAllPlaceholder = null;

    // The anonymous listeners capture the activity through the final target parameter, so they are
    // detached to stop the views holding on to it.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
