/*
 * Looks up the value, unit, extra-info and date text views of one history row by id and stores
 * them on the holder; unbind drops the holder reference and nulls those fields so the holder no
 * longer holds the row's views.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsItemDetailAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private WellmetricsItemDetailAdapter.HistoryViewHolder target;

  @UiThread
  public WellmetricsItemDetailAdapter$HistoryViewHolder_ViewBinding(
      WellmetricsItemDetailAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tvExtraInfo, "field 'tvExtraInfo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    WellmetricsItemDetailAdapter.HistoryViewHolder target = this.target;
    // A binding can be unbound only once; the second call reaches this throw because target was
    // nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.tvUnit = null;
    target.tvExtraInfo = null;
    target.tvDate = null;
  }
}
