/*
 * Connects PathViewHolder's annotated fields to views in a card and later clears them. Each lookup
 * casts the view to the field's type and names the field if the view is missing or has the wrong
 * type. unbind nulls every field it set and can run only once.
 */
package com.drarirel.amp.feature_v2.discovery.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PathViewHolder_ViewBinding implements Unbinder {
  private PathViewHolder target;

  @UiThread
  public PathViewHolder_ViewBinding(PathViewHolder target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.imgPathBackground, "field 'ivBackground'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvPathName, "field 'tvName'", TextView.class);
    // tvPoint is read from the tvRequiredPoint id, and layoutRequiredPoint below it from
    // layoutPointHeader. In both cases the field name differs from the id.
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvRequiredPoint, "field 'tvPoint'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
    target.layoutRequiredPoint = Utils.findRequiredViewAsType(source, R.id.layoutPointHeader, "field 'layoutRequiredPoint'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PathViewHolder target = this.target;
    // Clearing twice throws, because the first unbind has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.tvName = null;
    target.tvPoint = null;
    target.lineView = null;
    target.tvRequired = null;
    target.layoutRequiredPoint = null;
  }
}
