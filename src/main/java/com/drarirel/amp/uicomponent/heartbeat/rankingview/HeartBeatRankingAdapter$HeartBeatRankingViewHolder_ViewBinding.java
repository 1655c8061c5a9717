/*
 * Fills the ranking row holder's answer text, index text and drag handle fields from a row view,
 * and clears all three on unbind. Because ButterKnife.bind in the holder's constructor uses this
 * class, every row layout the adapter inflates must contain all three ids with matching view
 * types.
 */
package com.drarirel.amp.uicomponent.heartbeat.rankingview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatRankingAdapter$HeartBeatRankingViewHolder_ViewBinding implements Unbinder {
  private HeartBeatRankingAdapter.HeartBeatRankingViewHolder target;

  @UiThread
  public HeartBeatRankingAdapter$HeartBeatRankingViewHolder_ViewBinding(
      HeartBeatRankingAdapter.HeartBeatRankingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so a broken row layout
    // fails when the first holder is created.
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.handleView = Utils.findRequiredViewAsType(source, R.id.handleView, "field 'handleView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeartBeatRankingAdapter.HeartBeatRankingViewHolder target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvAnswer = null;
    target.tvIndex = null;
    target.handleView = null;
  }
}
