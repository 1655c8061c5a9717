/*
 * ButterKnife.bind finds this class by name for a PillarView and calls the constructor, which
 * fills the eight tile and slot fields by id from the source view; unbind nulls them again.
 */
package com.drarirel.amp.uicomponent.pillar;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PillarView_ViewBinding implements Unbinder {
  private PillarView target;

  @UiThread
  public PillarView_ViewBinding(PillarView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source or the view is not of the given
    // type, so the layout must hold all eight.
    target.healthSourceItem = Utils.findRequiredViewAsType(source, R.id.healthSourceItem, "field 'healthSourceItem'", PillarSourceItem.class);
    target.healthTargetItem = Utils.findRequiredViewAsType(source, R.id.healthTargetItem, "field 'healthTargetItem'", PillarTargetItem.class);
    target.moneySourceItem = Utils.findRequiredViewAsType(source, R.id.moneySourceItem, "field 'moneySourceItem'", PillarSourceItem.class);
    target.moneyTargetItem = Utils.findRequiredViewAsType(source, R.id.moneyTargetItem, "field 'moneyTargetItem'", PillarTargetItem.class);
    target.growthSourceItem = Utils.findRequiredViewAsType(source, R.id.growthSourceItem, "field 'growthSourceItem'", PillarSourceItem.class);
    target.growthTargetItem = Utils.findRequiredViewAsType(source, R.id.growthTargetItem, "field 'growthTargetItem'", PillarTargetItem.class);
    target.contributionSourceItem = Utils.findRequiredViewAsType(source, R.id.contributionSourceItem, "field 'contributionSourceItem'", PillarSourceItem.class);
    target.contributionTargetItem = Utils.findRequiredViewAsType(source, R.id.contributionTargetItem, "field 'contributionTargetItem'", PillarTargetItem.class);
  }

  @Override
  public void unbind() {
    PillarView target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the host's tile and slot fields are null, so its methods that use them must not
    // run.
    target.healthSourceItem = null;
    target.healthTargetItem = null;
    target.moneySourceItem = null;
    target.moneyTargetItem = null;
    target.growthSourceItem = null;
    target.growthTargetItem = null;
    target.contributionSourceItem = null;
    target.contributionTargetItem = null;
  }
}
