/*
 * Wires the header row's title, left description and right description text views into the holder
 * by id when the holder is built, and releases them on unbind.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsItemDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private WellmetricsItemDetailAdapter.HeaderViewHolder target;

  @UiThread
  public WellmetricsItemDetailAdapter$HeaderViewHolder_ViewBinding(
      WellmetricsItemDetailAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tvRightDesc, "field 'tvRightDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WellmetricsItemDetailAdapter.HeaderViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call fail with this exception
    // instead of running again on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvRightDesc = null;
    target.tvTitle = null;
  }
}
