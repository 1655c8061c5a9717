/*
 * Binds the SeekBar and value TextView of an AchievableSlidingView by id into its fields when
 * constructed, and nulls them again in unbind. Both lookups throw if the id is missing or the view
 * has the wrong class. A second unbind throws because target is already cleared.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.survey;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AchievableSlidingView_ViewBinding implements Unbinder {
  private AchievableSlidingView target;

  @UiThread
  public AchievableSlidingView_ViewBinding(AchievableSlidingView target, View source) {
    this.target = target;

    // The SeekBar comes from R.id.sliding and the TextView from R.id.tvValue, so the view's layout
    // must contain both ids.
    target.sliding = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'sliding'", SeekBar.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    AchievableSlidingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, which makes any further unbind call fail the check above.
    this.target = null;

    target.sliding = null;
    target.tvValue = null;
  }
}
