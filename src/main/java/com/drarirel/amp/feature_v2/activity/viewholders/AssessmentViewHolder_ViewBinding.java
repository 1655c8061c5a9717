/*
 * Looks up the progress text, seek bar and survey button of an AssessmentViewHolder by id and
 * stores them in its fields; unbind clears the three fields and the stored target. A missing id
 * fails at construction. A second unbind throws, because the first call nulls the target.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSeekBar;

public class AssessmentViewHolder_ViewBinding implements Unbinder {
  private AssessmentViewHolder target;

  @UiThread
  public AssessmentViewHolder_ViewBinding(AssessmentViewHolder target, View source) {
    this.target = target;

    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sbProgress, "field 'sbProgress'", AMPSeekBar.class);
    target.btnSurvey = Utils.findRequiredViewAsType(source, R.id.btnSurvey, "field 'btnSurvey'", Button.class);
  }

  @Override
  public void unbind() {
    AssessmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.sbProgress = null;
    target.btnSurvey = null;
  }
}
