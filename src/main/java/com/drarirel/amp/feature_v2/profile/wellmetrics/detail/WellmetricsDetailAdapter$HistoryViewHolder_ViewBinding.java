/*
 * Wires HistoryViewHolder's nested list and key view from its layout into the holder's fields, so
 * the holder can fill them while binding a row. Unbind reverses this by clearing both fields and
 * then refuses to run again.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.WellmetricKeyView;

public class WellmetricsDetailAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private WellmetricsDetailAdapter.HistoryViewHolder target;

  @UiThread
  public WellmetricsDetailAdapter$HistoryViewHolder_ViewBinding(
      WellmetricsDetailAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    // Both lookups are required: a layout missing either id, or holding a view of another class
    // there, fails construction with the field name in the exception message.
    target.rvHistoryItem = Utils.findRequiredViewAsType(source, R.id.rvHistoryItem, "field 'rvHistoryItem'", RecyclerView.class);
    target.wellmetricKey = Utils.findRequiredViewAsType(source, R.id.wellmetricKey, "field 'wellmetricKey'", WellmetricKeyView.class);
  }

  @Override
  public void unbind() {
    WellmetricsDetailAdapter.HistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoryItem = null;
    target.wellmetricKey = null;
  }
}
