/*
 * Looks up WeighInButton's revive button and completed label by id in the source view, checking
 * their classes, and nulls both fields on unbind.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WeighInButton_ViewBinding implements Unbinder {
  private WeighInButton target;

  @UiThread
  public WeighInButton_ViewBinding(WeighInButton target, View source) {
    this.target = target;

    target.btnReviveLog = Utils.findRequiredViewAsType(source, R.id.btnReviveLog, "field 'btnReviveLog'", Button.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tvCompleted, "field 'tvCompleted'", TextView.class);
  }

  @Override
  public void unbind() {
    WeighInButton target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReviveLog = null;
    target.tvCompleted = null;
  }
}
