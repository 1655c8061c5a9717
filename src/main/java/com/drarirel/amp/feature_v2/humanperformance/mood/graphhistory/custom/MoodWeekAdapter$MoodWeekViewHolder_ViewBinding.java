/*
 * Binds the text and dot views of a MoodWeekViewHolder from its item view and clears them again on
 * unbind. Each required lookup fails with an exception naming the field if its id is missing from
 * the layout. unbind may run only once and throws if the bindings were already cleared.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodWeekAdapter$MoodWeekViewHolder_ViewBinding implements Unbinder {
  private MoodWeekAdapter.MoodWeekViewHolder target;

  @UiThread
  public MoodWeekAdapter$MoodWeekViewHolder_ViewBinding(MoodWeekAdapter.MoodWeekViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.dotView = Utils.findRequiredView(source, R.id.dot_view, "field 'dotView'");
  }

  @Override
  public void unbind() {
    MoodWeekAdapter.MoodWeekViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.dotView = null;
  }
}
