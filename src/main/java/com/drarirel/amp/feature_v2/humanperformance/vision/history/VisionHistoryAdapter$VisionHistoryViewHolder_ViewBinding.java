/*
 * Finds the four views of a vision history card by id and stores them in the
 * VisionHistoryViewHolder's package-visible fields. unbind nulls those fields so the holder drops
 * its view references. The constructor must run first, and a second unbind throws because target
 * is already cleared.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class VisionHistoryAdapter$VisionHistoryViewHolder_ViewBinding implements Unbinder {
  private VisionHistoryAdapter.VisionHistoryViewHolder target;

  @UiThread
  public VisionHistoryAdapter$VisionHistoryViewHolder_ViewBinding(
      VisionHistoryAdapter.VisionHistoryViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing from the card layout or the view has a
    // different class, so all three text views must exist at bind time.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    // The untyped lookup accepts any View class, because the adapter only sets this view's
    // background color.
    target.imgLineView = Utils.findRequiredView(source, R.id.imgLineView, "field 'imgLineView'");
  }

  @Override
  public void unbind() {
    VisionHistoryAdapter.VisionHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvGoal = null;
    target.tvReason = null;
    target.imgLineView = null;
  }
}
