/*
 * Connects the two view fields of ChallengeListActivity to the views in its layout and releases
 * them again on unbind.
 */
package com.drarirel.amp.feature_v2.challenge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class ChallengeListActivity_ViewBinding implements Unbinder {
  private ChallengeListActivity target;

  @UiThread
  public ChallengeListActivity_ViewBinding(ChallengeListActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChallengeListActivity_ViewBinding(ChallengeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the view is missing or has
    // another type.
    target.rvChallenges = Utils.findRequiredViewAsType(source, R.id.rvChallenges, "field 'rvChallenges'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeListActivity target = this.target;
    // Unbinding twice is an error. The target is cleared before the fields, so a second call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChallenges = null;
    target.swipeRefreshLayout = null;
  }
}
