/*
 * Connects ActivityViewHolder's annotated fields to views in a row and later clears them. The
 * constructor finds each id in the source view and casts the view to the field's type, naming the
 * field when a view is missing or has the wrong type. unbind nulls the same fields and drops the
 * holder, and it can run only once.
 */
package com.drarirel.amp.feature_v2.discovery.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ActivityViewHolder_ViewBinding implements Unbinder {
  private ActivityViewHolder target;

  @UiThread
  public ActivityViewHolder_ViewBinding(ActivityViewHolder target, View source) {
    this.target = target;

    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tvTile, "field 'tvTile'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.imgActivityBackground = Utils.findRequiredViewAsType(source, R.id.imgActivityBackground, "field 'imgActivityBackground'", ImageView.class);
    // This field is filled from the layoutPointHeader id, so the field name and the id differ
    // here.
    target.layoutRequiredPoint = Utils.findRequiredViewAsType(source, R.id.layoutPointHeader, "field 'layoutRequiredPoint'", RelativeLayout.class);
    target.tvRequiredPoint = Utils.findRequiredViewAsType(source, R.id.tvRequiredPoint, "field 'tvRequiredPoint'", TextView.class);
    target.icGroup = Utils.findRequiredViewAsType(source, R.id.icGroup, "field 'icGroup'", LinearLayout.class);
    // lineView is a plain View, so the lookup has no type to check.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityViewHolder target = this.target;
    // After a first unbind the target is null, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTile = null;
    target.tvPoint = null;
    target.imgActivityBackground = null;
    target.layoutRequiredPoint = null;
    target.tvRequiredPoint = null;
    target.icGroup = null;
    target.lineView = null;
    target.tvRequired = null;
  }
}
