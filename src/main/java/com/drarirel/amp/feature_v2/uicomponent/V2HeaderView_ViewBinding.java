/*
 * Fills V2HeaderView's icon and title fields with views looked up by id in a source view, and
 * nulls both on unbind. The lookup fails with an exception naming the field if an id is missing or
 * has the wrong widget type.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2HeaderView_ViewBinding implements Unbinder {
  private V2HeaderView target;

  @UiThread
  public V2HeaderView_ViewBinding(V2HeaderView target, View source) {
    this.target = target;

    target.iconType = Utils.findRequiredViewAsType(source, R.id.iconType, "field 'iconType'", ImageView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
  }

  @Override
  public void unbind() {
    V2HeaderView target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconType = null;
    target.tvTitleType = null;
  }
}
