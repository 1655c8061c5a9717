/*
 * Connects HeartBeatRankingView's title and open-survey button fields to the TextViews with ids
 * tvTitle and tvOpenSurvey in the bound view, and clears both on unbind.
 */
package com.drarirel.amp.uicomponent.heartbeat.rankingview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatRankingView_ViewBinding implements Unbinder {
  private HeartBeatRankingView target;

  @UiThread
  public HeartBeatRankingView_ViewBinding(HeartBeatRankingView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so a layout without either
    // view fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOpenSurvey = Utils.findRequiredViewAsType(source, R.id.tvOpenSurvey, "field 'tvOpenSurvey'", TextView.class);
  }

  @Override
  public void unbind() {
    HeartBeatRankingView target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOpenSurvey = null;
  }
}
