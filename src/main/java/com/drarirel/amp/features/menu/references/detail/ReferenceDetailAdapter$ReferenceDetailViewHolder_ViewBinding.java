/*
 * Assigns a ReferenceDetailViewHolder's tvTitle and tvBody from its row view and clears them in
 * unbind. An instance is made by ButterKnife.bind in the holder's constructor, once for each
 * holder the adapter creates. As with the other bindings, each lookup fails with its field
 * description if the id is missing or the view has another type.
 */
package com.drarirel.amp.features.menu.references.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ReferenceDetailAdapter$ReferenceDetailViewHolder_ViewBinding implements Unbinder {
  private ReferenceDetailAdapter.ReferenceDetailViewHolder target;

  @UiThread
  public ReferenceDetailAdapter$ReferenceDetailViewHolder_ViewBinding(
      ReferenceDetailAdapter.ReferenceDetailViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears the field before the holder's views, so a second unbind throws instead of running on
    // a cleared binding.
    ReferenceDetailAdapter.ReferenceDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBody = null;
  }
}
