/*
 * Binds the six views of an activity-detail row to the fields of
 * ActivityInforAdapter.ActivityViewHolder by resource id, and clears those fields again in unbind.
 * The constructor fills every field before the holder is used, and unbind can run only once per
 * binding.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPWebView;

public class ActivityInforAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
  private ActivityInforAdapter.ActivityViewHolder target;

  @UiThread
  public ActivityInforAdapter$ActivityViewHolder_ViewBinding(
      ActivityInforAdapter.ActivityViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has another type,
    // so the row layout must contain all six views.
    target.tvShortText = Utils.findRequiredViewAsType(source, R.id.tvShortText, "field 'tvShortText'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tvDeadline, "field 'tvDeadline'", TextView.class);
    target.wvLongText = Utils.findRequiredViewAsType(source, R.id.wvLongText, "field 'wvLongText'", AMPWebView.class);
    target.btnLeave = Utils.findRequiredViewAsType(source, R.id.btnLeave, "field 'btnLeave'", Button.class);
    // The field is named cardView, but it is filled from the cardLevel id.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardLevel, "field 'cardView'", CardView.class);
    target.tvLevelRequiredDesc = Utils.findRequiredViewAsType(source, R.id.tvLevelRequiredDesc, "field 'tvLevelRequiredDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityInforAdapter.ActivityViewHolder target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShortText = null;
    target.tvDeadline = null;
    target.wvLongText = null;
    target.btnLeave = null;
    target.cardView = null;
    target.tvLevelRequiredDesc = null;
  }
}
