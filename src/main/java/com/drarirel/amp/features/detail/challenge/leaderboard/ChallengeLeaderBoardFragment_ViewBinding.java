/*
 * Assigns ChallengeLeaderBoardFragment's tvDesc and rvLeaderBoard from the inflated layout by id,
 * and nulls both fields on unbind. ButterKnife.bind in onCreateView creates this binding.
 */
package com.drarirel.amp.features.detail.challenge.leaderboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ChallengeLeaderBoardFragment_ViewBinding implements Unbinder {
  private ChallengeLeaderBoardFragment target;

  @UiThread
  public ChallengeLeaderBoardFragment_ViewBinding(ChallengeLeaderBoardFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout missing either view fails at bind time.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.rvLeaderBoard = Utils.findRequiredViewAsType(source, R.id.rvLeaderBoard, "field 'rvLeaderBoard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeLeaderBoardFragment target = this.target;
    // Unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.rvLeaderBoard = null;
  }
}
