/*
 * Fills the section header holder's icon, title and view-all text from the inflated row by id.
 * unbind nulls them and the stored target, so a second unbind call throws.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoveryDetailAdapter$HeaderViewHoler_ViewBinding implements Unbinder {
  private DiscoveryDetailAdapter.HeaderViewHoler target;

  @UiThread
  public DiscoveryDetailAdapter$HeaderViewHoler_ViewBinding(DiscoveryDetailAdapter.HeaderViewHoler target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its id is missing or the view found has
    // another class.
    target.iconType = Utils.findRequiredViewAsType(source, R.id.iconType, "field 'iconType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveryDetailAdapter.HeaderViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconType = null;
    target.tvTitle = null;
    target.tvViewAll = null;
  }
}
