/*
 * Looks up the seven views the point row holder uses, from its progress text to its point label,
 * and assigns them to the holder; unbind drops all seven and the holder reference.
 */
package com.drarirel.amp.feature_v2.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSeekBar;

public class V2MenuAdapter$MenuItemPointViewHolder_ViewBinding implements Unbinder {
  private V2MenuAdapter.MenuItemPointViewHolder target;

  @UiThread
  public V2MenuAdapter$MenuItemPointViewHolder_ViewBinding(
      V2MenuAdapter.MenuItemPointViewHolder target, View source) {
    this.target = target;

    // Lookups are required: a view that is missing under source, or not of the requested class,
    // stops binding with an error that quotes the field name.
    target.tvProgressPoint = Utils.findRequiredViewAsType(source, R.id.tvProgressPoint, "field 'tvProgressPoint'", TextView.class);
    target.tvFromPoint = Utils.findRequiredViewAsType(source, R.id.tvFromPoint, "field 'tvFromPoint'", TextView.class);
    target.tvToPoint = Utils.findRequiredViewAsType(source, R.id.tvToPoint, "field 'tvToPoint'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.progressBarTeamChallenge = Utils.findRequiredViewAsType(source, R.id.progressBarTeamChallenge, "field 'progressBarTeamChallenge'", AMPSeekBar.class);
    // Layout id tv_view_more feeds the field tvViewMore; the field name comes from the holder and
    // the id comes from the layout.
    target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'tvViewMore'", TextView.class);
    target.tvPointLabel = Utils.findRequiredViewAsType(source, R.id.tvPointLabel, "field 'tvPointLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is nulled before the fields, so a repeat call throws IllegalStateException instead of
    // clearing twice.
    V2MenuAdapter.MenuItemPointViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgressPoint = null;
    target.tvFromPoint = null;
    target.tvToPoint = null;
    target.tvLevel = null;
    target.progressBarTeamChallenge = null;
    target.tvViewMore = null;
    target.tvPointLabel = null;
  }
}
