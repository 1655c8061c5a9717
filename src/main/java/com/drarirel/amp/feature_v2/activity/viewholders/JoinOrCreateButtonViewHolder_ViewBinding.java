/*
 * Binds the required Button btJoinOrCreateTeam into a JoinOrCreateButtonViewHolder by id. On
 * unbind it drops both the target reference and the button field.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class JoinOrCreateButtonViewHolder_ViewBinding implements Unbinder {
  private JoinOrCreateButtonViewHolder target;

  @UiThread
  public JoinOrCreateButtonViewHolder_ViewBinding(JoinOrCreateButtonViewHolder target,
      View source) {
    this.target = target;

    target.btJoinOrCreateTeam = Utils.findRequiredViewAsType(source, R.id.btJoinOrCreateTeam, "field 'btJoinOrCreateTeam'", Button.class);
  }

  @Override
  public void unbind() {
    JoinOrCreateButtonViewHolder target = this.target;
    // Guards against a double unbind: the first call sets target to null, so any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btJoinOrCreateTeam = null;
  }
}
