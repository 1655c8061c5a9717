/*
 * Finds the three views of a RewardOneItem by id in the source view and casts each to its expected
 * type, failing if any is missing. unbind sets those three fields and the stored target back to
 * null.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class RewardOneItem_ViewBinding implements Unbinder {
  private RewardOneItem target;

  @UiThread
  public RewardOneItem_ViewBinding(RewardOneItem target, View source) {
    this.target = target;

    target.tvLevelNumber = Utils.findRequiredViewAsType(source, R.id.tvLevelNumber, "field 'tvLevelNumber'", TextView.class);
    target.tvRewardName = Utils.findRequiredViewAsType(source, R.id.tvNameReward, "field 'tvRewardName'", TextView.class);
    target.iconCompleted = Utils.findRequiredViewAsType(source, R.id.iconCompleted, "field 'iconCompleted'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardOneItem target = this.target;
    // Guards against a repeat unbind. The first call clears target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevelNumber = null;
    target.tvRewardName = null;
    target.iconCompleted = null;
  }
}
