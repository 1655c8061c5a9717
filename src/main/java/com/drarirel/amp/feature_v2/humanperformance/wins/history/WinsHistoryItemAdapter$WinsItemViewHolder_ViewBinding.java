/*
 * Fills and clears the view fields of one row holder of the wins history item adapter: the
 * constructor looks up the time text, the win text and the edit icon in the row view, and unbind
 * sets them back to null.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WinsHistoryItemAdapter$WinsItemViewHolder_ViewBinding implements Unbinder {
  private WinsHistoryItemAdapter.WinsItemViewHolder target;

  @UiThread
  public WinsHistoryItemAdapter$WinsItemViewHolder_ViewBinding(
      WinsHistoryItemAdapter.WinsItemViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The field name differs from the id, which is tvWinContent in the layout.
    target.tvWin = Utils.findRequiredViewAsType(source, R.id.tvWinContent, "field 'tvWin'", TextView.class);
    target.circleEdit = Utils.findRequiredViewAsType(source, R.id.circleEdit, "field 'circleEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    WinsHistoryItemAdapter.WinsItemViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvWin = null;
    target.circleEdit = null;
  }
}
