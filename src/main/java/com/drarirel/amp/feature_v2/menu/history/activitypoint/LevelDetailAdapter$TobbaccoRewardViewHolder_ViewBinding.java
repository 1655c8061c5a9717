package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the tvReward field of TobbaccoRewardViewHolder from the inflated layout. Each lookup throws
 * if its id is missing or has another type.
 */
public class LevelDetailAdapter$TobbaccoRewardViewHolder_ViewBinding implements Unbinder {
  private LevelDetailAdapter.TobbaccoRewardViewHolder target;

  @UiThread
  public LevelDetailAdapter$TobbaccoRewardViewHolder_ViewBinding(final LevelDetailAdapter.TobbaccoRewardViewHolder target, View source) {
    this.target = target;

    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelDetailAdapter.TobbaccoRewardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReward = null;
  }
}
