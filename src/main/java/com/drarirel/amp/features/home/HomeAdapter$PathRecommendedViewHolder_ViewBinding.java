package com.drarirel.amp.features.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the rvPath field of PathRecommendedViewHolder from the inflated layout. Each lookup throws
 * if its id is missing or has another type.
 */
public class HomeAdapter$PathRecommendedViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.PathRecommendedViewHolder target;

  @UiThread
  public HomeAdapter$PathRecommendedViewHolder_ViewBinding(final HomeAdapter.PathRecommendedViewHolder target, View source) {
    this.target = target;

    target.rvPath = Utils.findRequiredViewAsType(source, R.id.rvPath, "field 'rvPath'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.PathRecommendedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPath = null;
  }
}
