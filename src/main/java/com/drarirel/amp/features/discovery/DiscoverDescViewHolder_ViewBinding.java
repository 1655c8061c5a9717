/*
 * Finds the tvDesc text view in the holder's item view and stores it in the holder, failing if it
 * is absent or not a TextView; unbind clears it again.
 */
package com.drarirel.amp.features.discovery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoverDescViewHolder_ViewBinding implements Unbinder {
  private DiscoverDescViewHolder target;

  @UiThread
  public DiscoverDescViewHolder_ViewBinding(DiscoverDescViewHolder target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverDescViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
