/*
 * Assigns TopStrengthScoreFragment's three @BindView text fields from the inflated source view,
 * and sets them to null in unbind, which throws if called a second time.
 */
package com.drarirel.amp.feature_v2.hpa.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TopStrengthScoreFragment_ViewBinding implements Unbinder {
  private TopStrengthScoreFragment target;

  @UiThread
  public TopStrengthScoreFragment_ViewBinding(TopStrengthScoreFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is not a TextView.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // tvDescriptionDetail is found by R.id.tvDescription, matching the annotation on that field
    // rather than the field's name.
    target.tvDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescriptionDetail'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    TopStrengthScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvDescriptionDetail = null;
    target.tvScore = null;
  }
}
