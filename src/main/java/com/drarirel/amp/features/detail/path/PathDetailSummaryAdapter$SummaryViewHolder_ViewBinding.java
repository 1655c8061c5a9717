/*
 * Binds a PathDetailSummaryAdapter summary holder to its item view by assigning the required
 * tvSummary MarkdownTextView and tvReadMore TextView found by id. unbind clears both fields after
 * releasing the holder, and a repeated unbind throws because the target is already null.
 */
package com.drarirel.amp.features.detail.path;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class PathDetailSummaryAdapter$SummaryViewHolder_ViewBinding implements Unbinder {
  private PathDetailSummaryAdapter.SummaryViewHolder target;

  @UiThread
  public PathDetailSummaryAdapter$SummaryViewHolder_ViewBinding(
      PathDetailSummaryAdapter.SummaryViewHolder target, View source) {
    this.target = target;

    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", MarkdownTextView.class);
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PathDetailSummaryAdapter.SummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSummary = null;
    target.tvReadMore = null;
  }
}
