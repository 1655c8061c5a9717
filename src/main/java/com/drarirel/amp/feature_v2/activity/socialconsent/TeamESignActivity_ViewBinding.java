/*
 * Connects TeamESignActivity's recyclerView field to its layout through ButterKnife, and releases
 * it when unbound.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Binds the document list of TeamESignActivity.
 */
public class TeamESignActivity_ViewBinding implements Unbinder {
  private TeamESignActivity target;

  @UiThread
  public TeamESignActivity_ViewBinding(TeamESignActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks recyclerView or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamESignActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
