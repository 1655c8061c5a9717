/*
 * Binds the single centered text view of the empty-list row to its holder, and clears it again on
 * unbind; a second unbind call throws.
 */
package com.drarirel.amp.features.menu.survey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MySurveyAdapter$EmptyCenterTextViewHolder_ViewBinding implements Unbinder {
  private MySurveyAdapter.EmptyCenterTextViewHolder target;

  @UiThread
  public MySurveyAdapter$EmptyCenterTextViewHolder_ViewBinding(
      MySurveyAdapter.EmptyCenterTextViewHolder target, View source) {
    this.target = target;

    // Construction fails here if the empty layout has no TextView with the id tvCenterText.
    target.tvCenterText = Utils.findRequiredViewAsType(source, R.id.tvCenterText, "field 'tvCenterText'", TextView.class);
  }

  @Override
  public void unbind() {
    MySurveyAdapter.EmptyCenterTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenterText = null;
  }
}
