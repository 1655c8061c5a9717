/*
 * Binds the single complete button of a CompleteButtonViewHolder by id and clears it on unbind.
 * The lookup requires the view to exist as a LinearLayout. unbind nulls the target first, so a
 * second call throws instead of repeating.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class CompleteButtonViewHolder_ViewBinding implements Unbinder {
  private CompleteButtonViewHolder target;

  @UiThread
  public CompleteButtonViewHolder_ViewBinding(CompleteButtonViewHolder target, View source) {
    this.target = target;

    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btnComplete, "field 'btnComplete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompleteButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnComplete = null;
  }
}
