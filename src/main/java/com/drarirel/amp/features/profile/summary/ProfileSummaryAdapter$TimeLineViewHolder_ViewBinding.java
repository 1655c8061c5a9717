/*
 * Attaches the timeline row's nested RecyclerView to the view with id rvTimeLine, and clears it in
 * unbind. The constructor must have run before unbind, and unbind works only once.
 */
package com.drarirel.amp.features.profile.summary;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileSummaryAdapter$TimeLineViewHolder_ViewBinding implements Unbinder {
  private ProfileSummaryAdapter.TimeLineViewHolder target;

  @UiThread
  public ProfileSummaryAdapter$TimeLineViewHolder_ViewBinding(
      ProfileSummaryAdapter.TimeLineViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the row layout lacks a RecyclerView with this id.
    target.rvTimeLine = Utils.findRequiredViewAsType(source, R.id.rvTimeLine, "field 'rvTimeLine'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileSummaryAdapter.TimeLineViewHolder target = this.target;
    // A null target shows the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.rvTimeLine = null;
  }
}
