/*
 * Fills the activity's four view fields from the layout and clears them again on unbind. Each
 * lookup is required and checks the view type, so a missing or mistyped view fails as soon as the
 * activity is bound. unbind must run exactly once; a second call throws. Once it has run, the
 * activity's view fields are null.
 */
package com.drarirel.amp.feature_v2.path.details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PathDetailActivity_ViewBinding implements Unbinder {
  private V2PathDetailActivity target;

  @UiThread
  public V2PathDetailActivity_ViewBinding(V2PathDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btEnroll = Utils.findRequiredViewAsType(source, R.id.bt_enroll_path, "field 'btEnroll'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local so the field can be cleared before the views are released.
    V2PathDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.btEnroll = null;
    target.scrollView = null;
    target.containerView = null;
  }
}
