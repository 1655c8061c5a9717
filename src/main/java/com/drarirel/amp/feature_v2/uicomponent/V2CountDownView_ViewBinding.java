/*
 * Fills V2CountDownView's countdown text field with the TextView looked up by id in a source view,
 * and nulls it on unbind. The lookup fails with an exception naming the field if the id is missing
 * or is not a TextView.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2CountDownView_ViewBinding implements Unbinder {
  private V2CountDownView target;

  @UiThread
  public V2CountDownView_ViewBinding(V2CountDownView target, View source) {
    this.target = target;

    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
  }

  @Override
  public void unbind() {
    V2CountDownView target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDown = null;
  }
}
