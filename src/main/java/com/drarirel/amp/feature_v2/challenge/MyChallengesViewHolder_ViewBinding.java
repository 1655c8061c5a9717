/*
 * Connects the holder's three view fields to views found by id in the source view, and clears them
 * again on unbind.
 */
package com.drarirel.amp.feature_v2.challenge;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.material.card.MaterialCardView;

public class MyChallengesViewHolder_ViewBinding implements Unbinder {
  private MyChallengesViewHolder target;

  @UiThread
  public MyChallengesViewHolder_ViewBinding(MyChallengesViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both the id and the expected class, and the quoted field name is used in
    // the error it reports.
    target.rvMyChallenges = Utils.findRequiredViewAsType(source, R.id.rvMyChallenges, "field 'rvMyChallenges'", RecyclerView.class);
    target.limeadeReconnectView = Utils.findRequiredViewAsType(source, R.id.limeadeReconnectView, "field 'limeadeReconnectView'", MaterialCardView.class);
    target.btnConnect = Utils.findRequiredViewAsType(source, R.id.btnConnect, "field 'btnConnect'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind may run once only: a second call throws because target is already null, and nulling
    // the fields drops the holder's references to the views.
    MyChallengesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyChallenges = null;
    target.limeadeReconnectView = null;
    target.btnConnect = null;
  }
}
