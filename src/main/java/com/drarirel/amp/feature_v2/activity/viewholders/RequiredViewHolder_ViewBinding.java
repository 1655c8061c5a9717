/*
 * Binds the required TextView with id tvRequiredLabel into a RequiredViewHolder and nulls it on
 * unbind. A missing or mistyped view throws during construction, and a second unbind throws.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class RequiredViewHolder_ViewBinding implements Unbinder {
  private RequiredViewHolder target;

  @UiThread
  public RequiredViewHolder_ViewBinding(RequiredViewHolder target, View source) {
    this.target = target;

    target.tvRequiredLabel = Utils.findRequiredViewAsType(source, R.id.tvRequiredLabel, "field 'tvRequiredLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    RequiredViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequiredLabel = null;
  }
}
