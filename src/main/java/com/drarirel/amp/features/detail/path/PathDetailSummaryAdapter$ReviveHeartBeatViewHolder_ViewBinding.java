/*
 * Fills the four view fields of a PathDetailSummaryAdapter survey holder from its item view: the
 * title, the open-survey button, the required label and the completed group. Each is found by id
 * as a required view of the stated type. unbind first drops the holder reference and then nulls
 * each field, so a second call throws IllegalStateException instead of clearing again.
 */
package com.drarirel.amp.features.detail.path;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PathDetailSummaryAdapter$ReviveHeartBeatViewHolder_ViewBinding implements Unbinder {
  private PathDetailSummaryAdapter.ReviveHeartBeatViewHolder target;

  @UiThread
  public PathDetailSummaryAdapter$ReviveHeartBeatViewHolder_ViewBinding(
      PathDetailSummaryAdapter.ReviveHeartBeatViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOpenSurvey = Utils.findRequiredViewAsType(source, R.id.tvOpenSurvey, "field 'tvOpenSurvey'", TextView.class);
    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
    target.completedGroup = Utils.findRequiredViewAsType(source, R.id.completedGroup, "field 'completedGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PathDetailSummaryAdapter.ReviveHeartBeatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOpenSurvey = null;
    target.tvRequired = null;
    target.completedGroup = null;
  }
}
