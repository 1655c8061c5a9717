/*
 * Connects the activity's four view fields to views found by id, and nulls them again on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * a given root. findRequiredViewAsType fails when a view is missing or has the wrong type, and
 * names the field in its message.
 */
package com.drarirel.amp.features.discovery.challenge;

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

public class DiscoverChallengeActivity_ViewBinding implements Unbinder {
  private DiscoverChallengeActivity target;

  @UiThread
  public DiscoverChallengeActivity_ViewBinding(DiscoverChallengeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverChallengeActivity_ViewBinding(DiscoverChallengeActivity target, View source) {
    this.target = target;

    // These fields must be set before the activity's setup code runs, because onCreate uses them
    // right after binding.
    target.rvChallenge = Utils.findRequiredViewAsType(source, R.id.rvChallenge, "field 'rvChallenge'", RecyclerView.class);
    target.limeadeReconnect = Utils.findRequiredViewAsType(source, R.id.limeadeReconnect, "field 'limeadeReconnect'", LimeadeReconnectView.class);
    target.limeadeMaintenanceView = Utils.findRequiredViewAsType(source, R.id.limeadeMaintenanceView, "field 'limeadeMaintenanceView'", LimeadeMaintenanceView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverChallengeActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChallenge = null;
    target.limeadeReconnect = null;
    target.limeadeMaintenanceView = null;
    target.swipeRefreshLayout = null;
  }
}
