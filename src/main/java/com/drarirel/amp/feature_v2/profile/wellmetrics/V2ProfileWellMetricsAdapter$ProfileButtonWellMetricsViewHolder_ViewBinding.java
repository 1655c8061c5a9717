/*
 * Binds the alternative-options button and the deadline text of the button row to the holder's
 * fields, and clears them on unbind.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2ProfileWellMetricsAdapter$ProfileButtonWellMetricsViewHolder_ViewBinding implements Unbinder {
  private V2ProfileWellMetricsAdapter.ProfileButtonWellMetricsViewHolder target;

  @UiThread
  public V2ProfileWellMetricsAdapter$ProfileButtonWellMetricsViewHolder_ViewBinding(
      V2ProfileWellMetricsAdapter.ProfileButtonWellMetricsViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from source or holds a view of another class.
    target.btnAlternativeOptions = Utils.findRequiredViewAsType(source, R.id.btnAlternativeOptions, "field 'btnAlternativeOptions'", Button.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tvDeadline, "field 'tvDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    V2ProfileWellMetricsAdapter.ProfileButtonWellMetricsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views makes a second unbind throw instead of clearing
    // the same holder twice.
    this.target = null;

    target.btnAlternativeOptions = null;
    target.tvDeadline = null;
  }
}
