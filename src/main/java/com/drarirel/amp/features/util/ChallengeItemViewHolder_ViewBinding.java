/*
 * Sets each challenge card view field from a source view and later clears them all. The
 * constructor looks up every id in source and casts the view to the field's type, except
 * llProgress, which is kept as a plain View. The quoted field name describes a view in the error
 * raised when it cannot be found. unbind nulls every field and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.drarirel.amp.features.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ChallengeItemViewHolder_ViewBinding implements Unbinder {
  private ChallengeItemViewHolder target;

  @UiThread
  public ChallengeItemViewHolder_ViewBinding(ChallengeItemViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.llProgress = Utils.findRequiredView(source, R.id.llProgress, "field 'llProgress'");
    target.progressBarTeamChallenge = Utils.findRequiredViewAsType(source, R.id.progressBarTeamChallenge, "field 'progressBarTeamChallenge'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails the null
    // check above instead of touching the holder again.
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvProgress = null;
    target.tvTarget = null;
    target.imgBackground = null;
    target.llProgress = null;
    target.progressBarTeamChallenge = null;
  }
}
