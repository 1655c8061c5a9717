/*
 * Binds the button and the two text views of a NoGratitudesViewHolder from its item view, and
 * clears them again in unbind.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class GratitudeHistoryAdapter$NoGratitudesViewHolder_ViewBinding implements Unbinder {
  private GratitudeHistoryAdapter.NoGratitudesViewHolder target;

  @UiThread
  public GratitudeHistoryAdapter$NoGratitudesViewHolder_ViewBinding(
      GratitudeHistoryAdapter.NoGratitudesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the item layout
    // must hold all three ids.
    target.btnAddGratitude = Utils.findRequiredViewAsType(source, R.id.btnAddNew, "field 'btnAddGratitude'", Button.class);
    target.tvNoGratitudesNotification = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoGratitudesNotification'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    GratitudeHistoryAdapter.NoGratitudesViewHolder target = this.target;
    // Nulling the target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddGratitude = null;
    target.tvNoGratitudesNotification = null;
    target.tvDescription = null;
  }
}
