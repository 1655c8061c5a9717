/*
 * Looks up the back-arrow ImageView and title TextView inside a header row's view and stores them
 * in the holder's fields. unbind clears those fields again. Each lookup fails at once if the id is
 * missing or the view has a different type.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class StepsGraphAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private StepsGraphAdapter.HeaderViewHolder target;

  @UiThread
  public StepsGraphAdapter$HeaderViewHolder_ViewBinding(StepsGraphAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StepsGraphAdapter.HeaderViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
  }
}
