/*
 * Fills the five fields of V2HeaderHasSubTitleView with views looked up by id in a source view,
 * and nulls them all on unbind. The icons and the title are checked against their declared widget
 * types; the two connection markers are plain Views, so any view type is accepted for them. Any
 * missing id fails the lookup with an exception naming the field.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2HeaderHasSubTitleView_ViewBinding implements Unbinder {
  private V2HeaderHasSubTitleView target;

  @UiThread
  public V2HeaderHasSubTitleView_ViewBinding(V2HeaderHasSubTitleView target, View source) {
    this.target = target;

    target.iconType = Utils.findRequiredViewAsType(source, R.id.iconType, "field 'iconType'", ImageView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    // findRequiredView makes no type check, matching the plain View type of both marker fields.
    target.viewConnectedStatus = Utils.findRequiredView(source, R.id.viewConnectedStatus, "field 'viewConnectedStatus'");
    target.viewPrimaryConnectedStatus = Utils.findRequiredView(source, R.id.viewPrimaryConnectedStatus, "field 'viewPrimaryConnectedStatus'");
    target.iconPrimaryStatus = Utils.findRequiredViewAsType(source, R.id.iconPrimaryStatus, "field 'iconPrimaryStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    V2HeaderHasSubTitleView target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconType = null;
    target.tvTitleType = null;
    target.viewConnectedStatus = null;
    target.viewPrimaryConnectedStatus = null;
    target.iconPrimaryStatus = null;
  }
}
