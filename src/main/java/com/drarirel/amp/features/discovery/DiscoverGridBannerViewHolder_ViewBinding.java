package com.drarirel.amp.features.discovery;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the rv field of DiscoverGridBannerViewHolder from the inflated layout. Each lookup throws
 * if its id is missing or has another type.
 */
public class DiscoverGridBannerViewHolder_ViewBinding implements Unbinder {
  private DiscoverGridBannerViewHolder target;

  @UiThread
  public DiscoverGridBannerViewHolder_ViewBinding(final DiscoverGridBannerViewHolder target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverGridBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
