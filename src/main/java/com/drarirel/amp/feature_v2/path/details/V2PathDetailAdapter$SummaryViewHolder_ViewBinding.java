/*
 * Looks up the summary text and its read-more toggle in a row view and stores both on the summary
 * holder, then nulls both on unbind.
 */
package com.drarirel.amp.feature_v2.path.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class V2PathDetailAdapter$SummaryViewHolder_ViewBinding implements Unbinder {
  private V2PathDetailAdapter.SummaryViewHolder target;

  @UiThread
  public V2PathDetailAdapter$SummaryViewHolder_ViewBinding(
      V2PathDetailAdapter.SummaryViewHolder target, View source) {
    this.target = target;

    // tvSummary must be a MarkdownTextView because the holder renders the summary as markdown; a
    // view of another type with this id fails the type check.
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", MarkdownTextView.class);
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    V2PathDetailAdapter.SummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSummary = null;
    target.tvReadMore = null;
  }
}
