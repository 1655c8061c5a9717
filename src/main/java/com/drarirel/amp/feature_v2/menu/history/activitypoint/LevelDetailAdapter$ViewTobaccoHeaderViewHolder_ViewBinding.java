package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the tvDeadline field of ViewTobaccoHeaderViewHolder from the inflated layout. Each lookup
 * throws if its id is missing or has another type.
 */
public class LevelDetailAdapter$ViewTobaccoHeaderViewHolder_ViewBinding implements Unbinder {
  private LevelDetailAdapter.ViewTobaccoHeaderViewHolder target;

  @UiThread
  public LevelDetailAdapter$ViewTobaccoHeaderViewHolder_ViewBinding(final LevelDetailAdapter.ViewTobaccoHeaderViewHolder target, View source) {
    this.target = target;

    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelDetailAdapter.ViewTobaccoHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeadline = null;
  }
}
