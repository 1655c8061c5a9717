/*
 * Connects a MyPathsAdapter.HeaderViewHolder to its header component and close icon. The
 * constructor fills viewHeader and imgClose from the inflated row view, and unbind sets both back
 * to null. Bindings can be cleared only once.
 */
package com.drarirel.amp.feature_v2.home.mypaths;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;

public class MyPathsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MyPathsAdapter.HeaderViewHolder target;

  @UiThread
  public MyPathsAdapter$HeaderViewHolder_ViewBinding(MyPathsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Required lookups: the row layout must contain a V2HeaderView with this id and an ImageView
    // with imgClose, or construction fails.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", V2HeaderView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPathsAdapter.HeaderViewHolder target = this.target;
    // target is nulled just after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.imgClose = null;
  }
}
