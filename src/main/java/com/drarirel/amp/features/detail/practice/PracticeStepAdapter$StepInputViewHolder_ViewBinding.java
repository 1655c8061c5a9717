/*
 * Binds six views of a text-input item (label, entry field, saved-time text, cancel and save
 * buttons, and required-marker layout) into its holder, and nulls each of them on unbind().
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PracticeStepAdapter$StepInputViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.StepInputViewHolder target;

  @UiThread
  public PracticeStepAdapter$StepInputViewHolder_ViewBinding(PracticeStepAdapter.StepInputViewHolder target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.edInput = Utils.findRequiredViewAsType(source, R.id.edInput, "field 'edInput'", EditText.class);
    target.tvTimeSaved = Utils.findRequiredViewAsType(source, R.id.tvTimeSaved, "field 'tvTimeSaved'", TextView.class);
    // Both buttons are cast to Button, so the layout must supply a Button or a subclass under
    // these ids; any other widget type makes the constructor throw IllegalStateException.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.lnlRequired = Utils.findRequiredViewAsType(source, R.id.lnlRequired, "field 'lnlRequired'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.StepInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a second call sees null and throws, even though the
    // holder's fields are cleared only afterwards.
    this.target = null;

    target.tvLabel = null;
    target.edInput = null;
    target.tvTimeSaved = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.lnlRequired = null;
  }
}
