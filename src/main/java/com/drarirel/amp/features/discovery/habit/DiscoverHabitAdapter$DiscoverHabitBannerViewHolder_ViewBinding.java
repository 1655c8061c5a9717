/*
 * Connects a DiscoverHabitBannerViewHolder to the views of its row; the holder's constructor
 * creates it through ButterKnife.bind.
 */
package com.drarirel.amp.features.discovery.habit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the habit banner holder's views from its row. unbind clears them again.
 */
public class DiscoverHabitAdapter$DiscoverHabitBannerViewHolder_ViewBinding implements Unbinder {
  private DiscoverHabitAdapter.DiscoverHabitBannerViewHolder target;

  @UiThread
  public DiscoverHabitAdapter$DiscoverHabitBannerViewHolder_ViewBinding(
      DiscoverHabitAdapter.DiscoverHabitBannerViewHolder target, View source) {
    this.target = target;

    // blurView only has to exist and gets no type check, since the holder stores it as a plain
    // View.
    target.blurView = Utils.findRequiredView(source, R.id.blurView, "field 'blurView'");
    // The typed lookups throw if an id is missing or its view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverHabitAdapter.DiscoverHabitBannerViewHolder target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;
    target.tvName = null;
    target.tvDesc = null;
    target.imgCategory = null;
  }
}
