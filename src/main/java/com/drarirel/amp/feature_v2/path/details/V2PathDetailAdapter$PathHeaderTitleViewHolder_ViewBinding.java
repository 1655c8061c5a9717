/*
 * Finds the header title TextView in a row view and stores it on the header holder's tvTitle
 * field, and unbind later clears that field so the holder stops referencing the view.
 */
package com.drarirel.amp.feature_v2.path.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PathDetailAdapter$PathHeaderTitleViewHolder_ViewBinding implements Unbinder {
  private V2PathDetailAdapter.PathHeaderTitleViewHolder target;

  @UiThread
  public V2PathDetailAdapter$PathHeaderTitleViewHolder_ViewBinding(
      V2PathDetailAdapter.PathHeaderTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    V2PathDetailAdapter.PathHeaderTitleViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
