/*
 * Fills the detail banner holder's close icon, header view and content text from the inflated row.
 * unbind clears them and the stored target, after which another unbind throws.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;

public class DiscoveryDetailAdapter$TopBannerViewHoler_ViewBinding implements Unbinder {
  private DiscoveryDetailAdapter.TopBannerViewHoler target;

  @UiThread
  public DiscoveryDetailAdapter$TopBannerViewHoler_ViewBinding(DiscoveryDetailAdapter.TopBannerViewHoler target,
      View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    // The view is found by the id view_header but stored in the field topBanner; the error message
    // names the field, not the id.
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'topBanner'", V2HeaderView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveryDetailAdapter.TopBannerViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.topBanner = null;
    target.tvContent = null;
  }
}
