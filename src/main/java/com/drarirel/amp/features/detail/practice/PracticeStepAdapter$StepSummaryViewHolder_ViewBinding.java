/*
 * Binds the read-more text and the markdown description view of a summary item into its holder,
 * clearing both on unbind().
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class PracticeStepAdapter$StepSummaryViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.StepSummaryViewHolder target;

  @UiThread
  public PracticeStepAdapter$StepSummaryViewHolder_ViewBinding(PracticeStepAdapter.StepSummaryViewHolder target,
      View source) {
    this.target = target;

    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", TextView.class);
    // tvDesc is cast to MarkdownTextView, not a plain TextView, so the id must resolve to that
    // custom view type in the item layout or the constructor throws.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", MarkdownTextView.class);
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.StepSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReadMore = null;
    target.tvDesc = null;
  }
}
