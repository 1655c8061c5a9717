/*
 * Binds three views of a grid banner cell's layout into the item holder's fields, and clears those
 * fields again on unbind. The lookups use Butter Knife's required-view helpers, so a missing ID or
 * a wrong view type fails while the binding is being constructed.
 */
package com.drarirel.amp.features.discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoverGridBannerViewHolder$DiscoverGridBannerItemViewHolder_ViewBinding implements Unbinder {
  private DiscoverGridBannerViewHolder.DiscoverGridBannerItemViewHolder target;

  @UiThread
  public DiscoverGridBannerViewHolder$DiscoverGridBannerItemViewHolder_ViewBinding(
      DiscoverGridBannerViewHolder.DiscoverGridBannerItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.blurView = Utils.findRequiredView(source, R.id.blurView, "field 'blurView'");
    target.imgCategoryIcon = Utils.findRequiredViewAsType(source, R.id.imgCategoryIcon, "field 'imgCategoryIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverGridBannerViewHolder.DiscoverGridBannerItemViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call drops the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.blurView = null;
    target.imgCategoryIcon = null;
  }
}
