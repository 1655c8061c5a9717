/*
 * Binds the collection header holder's V2HeaderView and close ImageView, which
 * FullOutcomesCollectionAdapter uses to set the title and attach the close handler, and clears
 * both on unbind.
 */
package com.drarirel.amp.feature_v2.fulloutcomescollection;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;

public class FullOutcomesCollectionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private FullOutcomesCollectionAdapter.HeaderViewHolder target;

  @UiThread
  public FullOutcomesCollectionAdapter$HeaderViewHolder_ViewBinding(FullOutcomesCollectionAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if v2_my_header_item lacks view_header as a V2HeaderView or imgClose as
    // an ImageView.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", V2HeaderView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    FullOutcomesCollectionAdapter.HeaderViewHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.imgClose = null;
  }
}
