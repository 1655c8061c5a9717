/*
 * Fills the three view fields of a LevelDetailAdapter.RequiredItemViewHolder from its row by
 * resource id, and nulls them again in unbind. Each lookup throws through ButterKnife's Utils if
 * the id is missing or the view is not of the requested class. unbind can succeed only once: it
 * clears target first, so a later call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LevelDetailAdapter$RequiredItemViewHolder_ViewBinding implements Unbinder {
  private LevelDetailAdapter.RequiredItemViewHolder target;

  @UiThread
  public LevelDetailAdapter$RequiredItemViewHolder_ViewBinding(
      LevelDetailAdapter.RequiredItemViewHolder target, View source) {
    this.target = target;

    target.ivDone = Utils.findRequiredViewAsType(source,R.id.iv_done, "field 'ivDone'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'tvTitle'", TextView.class);
    // requiredItem is the row container, and the adapter attaches its click listener here rather
    // than to the icon or the title.
    target.requiredItem = Utils.findRequiredViewAsType(source,R.id.ct_required_item, "field 'requiredItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LevelDetailAdapter.RequiredItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDone = null;
    target.tvTitle = null;
    target.requiredItem = null;
  }
}
