/*
 * Ties the four views of a leaderboard rank row holder to their layout ids and releases them
 * again. The constructor looks up each id in the inflated row and casts it to the field's type. A
 * missing id or a wrong type fails at bind time.
 */
package com.drarirel.amp.feature_v2.activity.leaderboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserRankBoardAdapter$UserRankViewHolder_ViewBinding implements Unbinder {
  private UserRankBoardAdapter.UserRankViewHolder target;

  @UiThread
  public UserRankBoardAdapter$UserRankViewHolder_ViewBinding(
      UserRankBoardAdapter.UserRankViewHolder target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    UserRankBoardAdapter.UserRankViewHolder target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran, so a second call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvName = null;
    target.tvProgress = null;
    target.ivAvatar = null;
  }
}
