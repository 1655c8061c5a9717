/*
 * Binds and releases the RecyclerView field of a GratitudeHistoryViewHolder. The constructor looks
 * the view up by id in the given source view, and unbind clears the field once.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class GratitudeHistoryAdapter$GratitudeHistoryViewHolder_ViewBinding implements Unbinder {
  private GratitudeHistoryAdapter.GratitudeHistoryViewHolder target;

  @UiThread
  public GratitudeHistoryAdapter$GratitudeHistoryViewHolder_ViewBinding(
      GratitudeHistoryAdapter.GratitudeHistoryViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView; the quoted
    // name appears in the error.
    target.rvGratitudeHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvGratitudeHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GratitudeHistoryAdapter.GratitudeHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGratitudeHistory = null;
  }
}
