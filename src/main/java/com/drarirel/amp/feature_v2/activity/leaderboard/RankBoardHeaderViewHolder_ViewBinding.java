/*
 * Fills and clears the four view fields of RankBoardHeaderViewHolder. The constructor looks each
 * one up by id in the row view, and unbind nulls them and releases the holder.
 */
package com.drarirel.amp.feature_v2.activity.leaderboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class RankBoardHeaderViewHolder_ViewBinding implements Unbinder {
  private RankBoardHeaderViewHolder target;

  @UiThread
  public RankBoardHeaderViewHolder_ViewBinding(RankBoardHeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has the wrong
    // type, so a layout change fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvRankSummary = Utils.findRequiredViewAsType(source, R.id.tvRankSummary, "field 'tvRankSummary'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    RankBoardHeaderViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRank = null;
    target.tvRankSummary = null;
    target.ivClose = null;
  }
}
