/*
 * Binds the mood history screen's main RecyclerView and its SwipeRefreshLayout by id from the
 * fragment's root view, and nulls both again on unbind. ButterKnife throws during binding if
 * either view is absent. Unbind clears the stored target first, so a second call throws rather
 * than repeating the work.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodHistoryFragment_ViewBinding implements Unbinder {
  private MoodHistoryFragment target;

  @UiThread
  public MoodHistoryFragment_ViewBinding(MoodHistoryFragment target, View source) {
    this.target = target;

    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoodHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.swipeRefreshLayout = null;
  }
}
