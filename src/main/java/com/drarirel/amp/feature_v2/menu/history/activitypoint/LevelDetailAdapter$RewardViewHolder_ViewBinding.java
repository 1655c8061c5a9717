/*
 * Wires the single reward TextView of a LevelDetailAdapter.RewardViewHolder to the view with id
 * tvReward in its row, throwing through ButterKnife's Utils if that view is absent or not a
 * TextView. unbind nulls the field and throws IllegalStateException on a second call.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LevelDetailAdapter$RewardViewHolder_ViewBinding implements Unbinder {
  private LevelDetailAdapter.RewardViewHolder target;

  @UiThread
  public LevelDetailAdapter$RewardViewHolder_ViewBinding(LevelDetailAdapter.RewardViewHolder target,
      View source) {
    this.target = target;

    target.tvReward = Utils.findRequiredViewAsType(source,R.id.tvReward, "field 'tvReward'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelDetailAdapter.RewardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReward = null;
  }
}
