/*
 * Connects a ResourceItemViewHolder to its layout. The constructor looks up each required view by
 * id and assigns it to the matching field, and unbind clears those fields again. An instance can
 * unbind only once; a second call throws.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ResourceItemViewHolder_ViewBinding implements Unbinder {
  private ResourceItemViewHolder target;

  @UiThread
  public ResourceItemViewHolder_ViewBinding(ResourceItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view has
    // another type.
    target.imgResourceImage = Utils.findRequiredViewAsType(source, R.id.imgResourceImage, "field 'imgResourceImage'", ImageView.class);
    target.imgResourceType = Utils.findRequiredViewAsType(source, R.id.imgResourceType, "field 'imgResourceType'", ImageView.class);
    target.tvResourceName = Utils.findRequiredViewAsType(source, R.id.tvResourceName, "field 'tvResourceName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceItemViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail straight away instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgResourceImage = null;
    target.imgResourceType = null;
    target.tvResourceName = null;
    target.tvTime = null;
  }
}
