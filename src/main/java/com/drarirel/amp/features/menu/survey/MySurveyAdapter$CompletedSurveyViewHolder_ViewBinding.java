/*
 * Wires the four text views of a completed-survey row into its holder's fields, and clears them
 * again on unbind. The constructor looks each view up by id in the inflated row. unbind nulls the
 * same fields and may run only once per instance.
 */
package com.drarirel.amp.features.menu.survey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MySurveyAdapter$CompletedSurveyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; it becomes null once unbind has run.
   */
  private MySurveyAdapter.CompletedSurveyViewHolder target;

  @UiThread
  public MySurveyAdapter$CompletedSurveyViewHolder_ViewBinding(
      MySurveyAdapter.CompletedSurveyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row has no view with this id or the view is not a TextView.
    // The quoted string names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvResults = Utils.findRequiredViewAsType(source, R.id.tvResults, "field 'tvResults'", TextView.class);
  }

  @Override
  public void unbind() {
    MySurveyAdapter.CompletedSurveyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvResults = null;
  }
}
