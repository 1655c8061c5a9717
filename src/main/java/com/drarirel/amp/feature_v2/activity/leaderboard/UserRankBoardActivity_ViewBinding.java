/*
 * Assigns the screen's rvBoard field from the content view and nulls it on unbind. The lookup
 * throws if the id is missing or not a RecyclerView, and a second unbind throws because target is
 * already cleared.
 */
package com.drarirel.amp.feature_v2.activity.leaderboard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class UserRankBoardActivity_ViewBinding implements Unbinder {
  private UserRankBoardActivity target;

  @UiThread
  public UserRankBoardActivity_ViewBinding(UserRankBoardActivity target, View source) {
    this.target = target;

    target.rvBoard = Utils.findRequiredViewAsType(source, R.id.rvBoard, "field 'rvBoard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserRankBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBoard = null;
  }
}
