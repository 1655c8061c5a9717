/*
 * Looks up the positive and negative buttons by id in the row view and assigns them to the holder,
 * failing if either is missing or of another type. unbind clears both fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ButtonsViewHolder_ViewBinding implements Unbinder {
  private ButtonsViewHolder target;

  @UiThread
  public ButtonsViewHolder_ViewBinding(ButtonsViewHolder target, View source) {
    this.target = target;

    target.btPositive = Utils.findRequiredViewAsType(source, R.id.btPositive, "field 'btPositive'", AppCompatButton.class);
    target.btNegative = Utils.findRequiredViewAsType(source, R.id.btNegative, "field 'btNegative'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ButtonsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btPositive = null;
    target.btNegative = null;
  }
}
