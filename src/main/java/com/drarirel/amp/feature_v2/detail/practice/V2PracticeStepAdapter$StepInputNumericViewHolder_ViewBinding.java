/*
 * Connects a StepInputNumericViewHolder's input box, label and required-marker layout, and clears
 * all three on unbind.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepAdapter$StepInputNumericViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.StepInputNumericViewHolder target;

  @UiThread
  public V2PracticeStepAdapter$StepInputNumericViewHolder_ViewBinding(
      V2PracticeStepAdapter.StepInputNumericViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing or mistyped id is the one named in the
    // thrown IllegalStateException.
    target.edInput = Utils.findRequiredViewAsType(source, R.id.edInput, "field 'edInput'", EditText.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    // lnlRequired is also bound by other holders in this package. Each lookup searches only the
    // source view passed to this holder.
    target.lnlRequired = Utils.findRequiredViewAsType(source, R.id.lnlRequired, "field 'lnlRequired'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.StepInputNumericViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edInput = null;
    target.tvLabel = null;
    target.lnlRequired = null;
  }
}
