/*
 * Looks up the description view of a TobaccoViewHolder by id and clears it on unbind.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TobaccoViewHolder_ViewBinding implements Unbinder {
  private TobaccoViewHolder target;

  @UiThread
  public TobaccoViewHolder_ViewBinding(TobaccoViewHolder target, View source) {
    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    TobaccoViewHolder target = this.target;
    // The target reference is cleared before the field, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
  }
}
