/*
 * Fills the category banner holder's close icon and its two text views from the inflated row,
 * looking each up by id in the constructor. unbind nulls all three and the stored target, so
 * calling it a second time throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoveryCategoryDetailAdapter$TopBannerViewHoler_ViewBinding implements Unbinder {
  private DiscoveryCategoryDetailAdapter.TopBannerViewHoler target;

  @UiThread
  public DiscoveryCategoryDetailAdapter$TopBannerViewHoler_ViewBinding(
      DiscoveryCategoryDetailAdapter.TopBannerViewHoler target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so all three fields
    // are non-null once construction returns.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvDiscoveryType = Utils.findRequiredViewAsType(source, R.id.tvDiscoveryType, "field 'tvDiscoveryType'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveryCategoryDetailAdapter.TopBannerViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvCategoryName = null;
    target.tvDiscoveryType = null;
  }
}
