/*
 * Connects MyChallengeFragment's annotated view fields to views in its inflated layout, and clears
 * them again. The constructor looks up each id under the source view and assigns the matching
 * field, and unbind nulls those same fields. The fragment keeps the Unbinder returned by
 * ButterKnife.bind, so the fields can be released along with the view.
 */
package com.drarirel.amp.features.menu.limeade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.LimeadeMaintenanceView;
import com.drarirel.amp.uicomponent.LimeadeReconnectView;

public class MyChallengeFragment_ViewBinding implements Unbinder {
  private MyChallengeFragment target;

  @UiThread
  public MyChallengeFragment_ViewBinding(MyChallengeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and puts
    // the quoted field name in the error.
    target.rvChallenges = Utils.findRequiredViewAsType(source, R.id.rvChallenges, "field 'rvChallenges'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    target.limeadeReconnectView = Utils.findRequiredViewAsType(source, R.id.limeadeReconnectView, "field 'limeadeReconnectView'", LimeadeReconnectView.class);
    target.limeadeMaintenanceView = Utils.findRequiredViewAsType(source, R.id.limeadeMaintenanceView, "field 'limeadeMaintenanceView'", LimeadeMaintenanceView.class);
    // The wrapper is bound as a plain View, so no type check applies.
    target.limeadeMaintenanceWrapper = Utils.findRequiredView(source, R.id.limeadeMaintenanceWrapper, "field 'limeadeMaintenanceWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChallengeFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChallenges = null;
    target.swipeRefreshLayout = null;
    target.limeadeReconnectView = null;
    target.limeadeMaintenanceView = null;
    target.limeadeMaintenanceWrapper = null;
  }
}
