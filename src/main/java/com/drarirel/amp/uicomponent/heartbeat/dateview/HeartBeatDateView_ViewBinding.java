/*
 * Wires the date view to its inflated layout. Each of the six child views is looked up by id and
 * assigned into the matching field, and both date rows get a click listener that forwards to
 * onViewClicked. unbind clears the fields and detaches the listeners. A lookup fails at bind time
 * when an id is missing or the view has the wrong type.
 */
package com.drarirel.amp.uicomponent.heartbeat.dateview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatDateView_ViewBinding implements Unbinder {
  private HeartBeatDateView target;

  /**
   * The two row views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after the target is released.
   */
  private View startDateClickView;

  private View endDateClickView;

  @UiThread
  public HeartBeatDateView_ViewBinding(HeartBeatDateView target, View source) {
    this.target = target;

    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartDateValue = Utils.findRequiredViewAsType(source, R.id.tvStartDateValue, "field 'tvStartDateValue'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.startDateView, "field 'startDateView' and method 'onViewClicked'");
    target.startDateView = Utils.castView(view, R.id.startDateView, "field 'startDateView'", RelativeLayout.class);
    startDateClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvEndDateValue = Utils.findRequiredViewAsType(source, R.id.tvEndDateValue, "field 'tvEndDateValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.endDateView, "field 'endDateView' and method 'onViewClicked'");
    target.endDateView = Utils.castView(view, R.id.endDateView, "field 'endDateView'", RelativeLayout.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HeartBeatDateView target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvStartDateValue = null;
    target.startDateView = null;
    target.tvEndDate = null;
    target.tvEndDateValue = null;
    target.endDateView = null;

    // Listeners are detached so the rows no longer reference the released target.
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
  }
}
