/*
 * Assigns the header and body TextViews of HomeCenterTextViewHolder from the row view by resource
 * id. unbind releases them, and it may run only once per instance.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HomeCenterTextViewHolder_ViewBinding implements Unbinder {
  private HomeCenterTextViewHolder target;

  @UiThread
  public HomeCenterTextViewHolder_ViewBinding(HomeCenterTextViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCenterTextViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvBody = null;
  }
}
