/*
 * Attaches the FlexboxLayout that holds a path's topic chips to the topics holder and detaches it
 * on unbind; bindTags fills this one container with a chip per tag, so the field must be set
 * before any bind runs.
 */
package com.drarirel.amp.feature_v2.path.details;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.flexbox.FlexboxLayout;

public class V2PathDetailAdapter$PathTopicsViewHolder_ViewBinding implements Unbinder {
  private V2PathDetailAdapter.PathTopicsViewHolder target;

  @UiThread
  public V2PathDetailAdapter$PathTopicsViewHolder_ViewBinding(
      V2PathDetailAdapter.PathTopicsViewHolder target, View source) {
    this.target = target;

    target.flexBox = Utils.findRequiredViewAsType(source, R.id.flexbox, "field 'flexBox'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    V2PathDetailAdapter.PathTopicsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexBox = null;
  }
}
