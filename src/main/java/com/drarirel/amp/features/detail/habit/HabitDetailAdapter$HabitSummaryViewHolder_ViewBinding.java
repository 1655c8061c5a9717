/*
 * Binds the summary holder's markdown summary, resource title and read-more views by id from the
 * row view, and clears them again on unbind. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.drarirel.amp.features.detail.habit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class HabitDetailAdapter$HabitSummaryViewHolder_ViewBinding implements Unbinder {
  private HabitDetailAdapter.HabitSummaryViewHolder target;

  @UiThread
  public HabitDetailAdapter$HabitSummaryViewHolder_ViewBinding(
      HabitDetailAdapter.HabitSummaryViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // has another type.
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", MarkdownTextView.class);
    target.tvResourceTitle = Utils.findRequiredViewAsType(source, R.id.tvResourceTitle, "field 'tvResourceTitle'", TextView.class);
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    HabitDetailAdapter.HabitSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSummary = null;
    target.tvResourceTitle = null;
    target.tvReadMore = null;
  }
}
