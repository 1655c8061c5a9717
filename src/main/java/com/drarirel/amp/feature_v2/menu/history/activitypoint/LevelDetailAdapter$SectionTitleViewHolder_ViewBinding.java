package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the tvTitle field of SectionTitleViewHolder from the inflated layout. Each lookup throws if
 * its id is missing or has another type.
 */
public class LevelDetailAdapter$SectionTitleViewHolder_ViewBinding implements Unbinder {
  private LevelDetailAdapter.SectionTitleViewHolder target;

  @UiThread
  public LevelDetailAdapter$SectionTitleViewHolder_ViewBinding(final LevelDetailAdapter.SectionTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelDetailAdapter.SectionTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
