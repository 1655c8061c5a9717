/*
 * Connects a MyActivitiesAdapter.HeaderViewHolder to its V2HeaderView and close image, and clears
 * both on unbind. Unbind works only once, since a second call finds the stored holder already null
 * and throws.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;

public class MyActivitiesAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MyActivitiesAdapter.HeaderViewHolder target;

  @UiThread
  public MyActivitiesAdapter$HeaderViewHolder_ViewBinding(MyActivitiesAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The view_header id must resolve to a V2HeaderView, or the class check throws when the holder
    // is created.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", V2HeaderView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyActivitiesAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.imgClose = null;
  }
}
