/*
 * ButterKnife.bind finds this class by name for a PillarTargetItem and calls the constructor,
 * which assigns the item's three bound views by id from the source view. unbind nulls those fields
 * and throws if called twice.
 */
package com.drarirel.amp.uicomponent.pillar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PillarTargetItem_ViewBinding implements Unbinder {
  private PillarTargetItem target;

  @UiThread
  public PillarTargetItem_ViewBinding(PillarTargetItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvRankingInActive = Utils.findRequiredViewAsType(source, R.id.tvRankingInActive, "field 'tvRankingInActive'", TextView.class);
    target.tvRankingActive = Utils.findRequiredViewAsType(source, R.id.tvRankingActive, "field 'tvRankingActive'", TextView.class);
    target.flIconSource = Utils.findRequiredViewAsType(source, R.id.flIconSource, "field 'flIconSource'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PillarTargetItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankingInActive = null;
    target.tvRankingActive = null;
    target.flIconSource = null;
  }
}
