/*
 * Connects HeartBeatFullRankingView's rvAnswer field to the RecyclerView with id rvAnswer in the
 * bound view, and clears that field again on unbind.
 */
package com.drarirel.amp.uicomponent.heartbeat.rankingview;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatFullRankingView_ViewBinding implements Unbinder {
  private HeartBeatFullRankingView target;

  @UiThread
  public HeartBeatFullRankingView_ViewBinding(HeartBeatFullRankingView target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, so a layout without rvAnswer fails
    // at bind time instead of later.
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeartBeatFullRankingView target = this.target;
    // The target is cleared before the field, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnswer = null;
  }
}
