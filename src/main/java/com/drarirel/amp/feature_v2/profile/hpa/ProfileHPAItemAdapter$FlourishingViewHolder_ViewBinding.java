/*
 * Connects a FlourishingViewHolder to its three views and later releases them. The constructor
 * looks up the title, score and icon views in the row view and stores them in the holder's fields.
 * unbind nulls those fields and can run only once per binding.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileHPAItemAdapter$FlourishingViewHolder_ViewBinding implements Unbinder {
  private ProfileHPAItemAdapter.FlourishingViewHolder target;

  @UiThread
  public ProfileHPAItemAdapter$FlourishingViewHolder_ViewBinding(
      ProfileHPAItemAdapter.FlourishingViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileHPAItemAdapter.FlourishingViewHolder target = this.target;
    // A second unbind fails here, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvScore = null;
    target.imgIcon = null;
  }
}
