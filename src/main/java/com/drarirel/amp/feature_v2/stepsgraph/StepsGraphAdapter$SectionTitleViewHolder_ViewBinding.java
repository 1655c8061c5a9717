/*
 * Sets the title TextView of a section-title row's holder from the row's view and nulls it on
 * unbind. The lookup requires a TextView with that id. Calling unbind a second time throws because
 * the stored target is already cleared.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class StepsGraphAdapter$SectionTitleViewHolder_ViewBinding implements Unbinder {
  private StepsGraphAdapter.SectionTitleViewHolder target;

  @UiThread
  public StepsGraphAdapter$SectionTitleViewHolder_ViewBinding(
      StepsGraphAdapter.SectionTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StepsGraphAdapter.SectionTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
