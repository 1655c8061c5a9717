/*
 * Binds the required AMPWebView with id wvLongText into a LongTextViewHolder and clears it on
 * unbind, so the holder no longer references the web view. A second unbind throws.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPWebView;

public class LongTextViewHolder_ViewBinding implements Unbinder {
  private LongTextViewHolder target;

  @UiThread
  public LongTextViewHolder_ViewBinding(LongTextViewHolder target, View source) {
    this.target = target;

    target.wvLongText = Utils.findRequiredViewAsType(source, R.id.wvLongText, "field 'wvLongText'", AMPWebView.class);
  }

  @Override
  public void unbind() {
    LongTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvLongText = null;
  }
}
