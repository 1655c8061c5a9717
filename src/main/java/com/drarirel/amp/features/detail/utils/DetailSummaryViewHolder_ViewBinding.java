/*
 * Finds the summary text view in the row layout and assigns it to the holder's field, then clears
 * that field on unbind. findRequiredViewAsType fails if the id is missing or the view is not a
 * MarkdownTextView.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class DetailSummaryViewHolder_ViewBinding implements Unbinder {
  private DetailSummaryViewHolder target;

  @UiThread
  public DetailSummaryViewHolder_ViewBinding(DetailSummaryViewHolder target, View source) {
    this.target = target;

    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", MarkdownTextView.class);
  }

  @Override
  public void unbind() {
    DetailSummaryViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSummary = null;
  }
}
