/*
 * Binds the two required TextViews, tvShortText and tvDeadline, into a ShortTextViewHolder and
 * nulls both on unbind. Clearing target first makes any second unbind throw instead of repeating
 * the work.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ShortTextViewHolder_ViewBinding implements Unbinder {
  private ShortTextViewHolder target;

  @UiThread
  public ShortTextViewHolder_ViewBinding(ShortTextViewHolder target, View source) {
    this.target = target;

    target.tvShortText = Utils.findRequiredViewAsType(source, R.id.tvShortText, "field 'tvShortText'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tvDeadline, "field 'tvDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShortText = null;
    target.tvDeadline = null;
  }
}
