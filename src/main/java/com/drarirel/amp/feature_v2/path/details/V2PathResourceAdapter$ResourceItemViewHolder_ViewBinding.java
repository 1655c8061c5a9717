/*
 * Looks up six views of a resource row by id and stores them in the matching fields of a
 * V2PathResourceAdapter.ResourceItemViewHolder. The constructor fills the fields, and unbind sets
 * them back to null so the holder no longer refers to the views.
 */
package com.drarirel.amp.feature_v2.path.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PathResourceAdapter$ResourceItemViewHolder_ViewBinding implements Unbinder {
  private V2PathResourceAdapter.ResourceItemViewHolder target;

  @UiThread
  public V2PathResourceAdapter$ResourceItemViewHolder_ViewBinding(V2PathResourceAdapter.ResourceItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so the holder is never left with a null or wrongly typed view.
    target.imgResourceImage = Utils.findRequiredViewAsType(source, R.id.imgResourceImage, "field 'imgResourceImage'", ImageView.class);
    target.imgResourceType = Utils.findRequiredViewAsType(source, R.id.imgResourceType, "field 'imgResourceType'", ImageView.class);
    target.tvResourceType = Utils.findRequiredViewAsType(source, R.id.tvResourceType, "field 'tvResourceType'", TextView.class);
    target.imgResourceVideo = Utils.findRequiredViewAsType(source, R.id.imgResourceVideo, "field 'imgResourceVideo'", ImageView.class);
    target.tvResourceName = Utils.findRequiredViewAsType(source, R.id.tvResourceName, "field 'tvResourceName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    V2PathResourceAdapter.ResourceItemViewHolder target = this.target;
    // Calling unbind a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgResourceImage = null;
    target.imgResourceType = null;
    target.tvResourceType = null;
    target.imgResourceVideo = null;
    target.tvResourceName = null;
    target.tvTime = null;
  }
}
