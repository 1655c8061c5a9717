/*
 * Binds the ScoreView and the description text of TopOpportunitiesScoreSecondFragment from source;
 * unbind sets both fields to null so the fragment no longer holds them.
 */
package com.drarirel.amp.feature_v2.hpa.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.hpa.ScoreView;

public class TopOpportunitiesScoreSecondFragment_ViewBinding implements Unbinder {
  private TopOpportunitiesScoreSecondFragment target;

  @UiThread
  public TopOpportunitiesScoreSecondFragment_ViewBinding(
      TopOpportunitiesScoreSecondFragment target, View source) {
    this.target = target;

    // The layout must hold a ScoreView with this id, or the lookup throws with the field name in
    // its message.
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.scoreView, "field 'scoreView'", ScoreView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    TopOpportunitiesScoreSecondFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreView = null;
    target.tvDesc = null;
  }
}
