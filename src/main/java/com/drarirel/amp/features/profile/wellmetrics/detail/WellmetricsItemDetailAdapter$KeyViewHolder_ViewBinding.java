/*
 * Binds the single key view of a key row by id onto the holder and nulls it again on unbind; a
 * second unbind throws because the target reference is already cleared.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.WellmetricKeyView;

public class WellmetricsItemDetailAdapter$KeyViewHolder_ViewBinding implements Unbinder {
  private WellmetricsItemDetailAdapter.KeyViewHolder target;

  @UiThread
  public WellmetricsItemDetailAdapter$KeyViewHolder_ViewBinding(
      WellmetricsItemDetailAdapter.KeyViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or it is not a WellmetricKeyView.
    target.wellmetricKey = Utils.findRequiredViewAsType(source, R.id.wellmetricKey, "field 'wellmetricKey'", WellmetricKeyView.class);
  }

  @Override
  public void unbind() {
    WellmetricsItemDetailAdapter.KeyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wellmetricKey = null;
  }
}
