/*
 * Connects the four views of a mood-history row holder to their layout ids when it is constructed,
 * and clears them again in unbind. Utils.findRequiredViewAsType looks up each id in the row view
 * and checks its type, failing with the quoted field name if the view is absent.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodHistoryItemAdapter$MoodHistoryViewHolder_ViewBinding implements Unbinder {
  private MoodHistoryItemAdapter.MoodHistoryViewHolder target;

  @UiThread
  public MoodHistoryItemAdapter$MoodHistoryViewHolder_ViewBinding(
      MoodHistoryItemAdapter.MoodHistoryViewHolder target, View source) {
    this.target = target;

    target.circleEdit = Utils.findRequiredViewAsType(source, R.id.circleEdit, "field 'circleEdit'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MoodHistoryItemAdapter.MoodHistoryViewHolder target = this.target;
    // A second unbind throws, since target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleEdit = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
