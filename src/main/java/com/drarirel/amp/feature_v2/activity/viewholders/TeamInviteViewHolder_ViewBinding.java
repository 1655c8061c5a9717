/*
 * Attaches the nine view fields of a TeamInviteViewHolder to views in its layout by id, and
 * releases them in unbind.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TeamInviteViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private TeamInviteViewHolder target;

  @UiThread
  public TeamInviteViewHolder_ViewBinding(TeamInviteViewHolder target, View source) {
    this.target = target;

    target.tvTeamNameInvited = Utils.findRequiredViewAsType(source, R.id.tvTeamNameInvited, "field 'tvTeamNameInvited'", TextView.class);
    // Field and id differ in name here: the member-count field is looked up under tvTotalMembers,
    // and the quoted field name is what appears in the error if the view is missing.
    target.tvTotalMembersInvitaionTeam = Utils.findRequiredViewAsType(source, R.id.tvTotalMembers, "field 'tvTotalMembersInvitaionTeam'", TextView.class);
    // The divider is fetched as a plain View, so no type cast is checked for it.
    target.lineDivider = Utils.findRequiredView(source, R.id.line, "field 'lineDivider'");
    target.imgWarning = Utils.findRequiredViewAsType(source, R.id.imgWarning, "field 'imgWarning'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvSuggestOtherTeam = Utils.findRequiredViewAsType(source, R.id.tvSuggestOtherTeam, "field 'tvSuggestOtherTeam'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.tvSwitchTeam = Utils.findRequiredViewAsType(source, R.id.tvSwitchTeam, "field 'tvSwitchTeam'", TextView.class);
    target.llWarningStatus = Utils.findRequiredViewAsType(source, R.id.llWarningStatus, "field 'llWarningStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamInviteViewHolder target = this.target;
    // Calling unbind twice throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item views.
    target.tvTeamNameInvited = null;
    target.tvTotalMembersInvitaionTeam = null;
    target.lineDivider = null;
    target.imgWarning = null;
    target.tvStatus = null;
    target.tvSuggestOtherTeam = null;
    target.button = null;
    target.tvSwitchTeam = null;
    target.llWarningStatus = null;
  }
}
