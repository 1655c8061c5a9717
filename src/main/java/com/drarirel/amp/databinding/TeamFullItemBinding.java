/*
 * Binds the team_full_item layout, a RelativeLayout with two TextViews, through inflate and bind.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class TeamFullItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView tvTeamName;

  @NonNull
  public TextView tvTotalMembers;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  private TeamFullItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTeamName,
      @NonNull TextView tvTotalMembers) {
    this.rootView = rootView;
    this.tvTeamName = tvTeamName;
    this.tvTotalMembers = tvTotalMembers;
  }

  @NonNull
  public static TeamFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root. It is added to
    // parent only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.team_full_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFullItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so a break reports exactly the view that was missing. If only
    // tvTeamName was found, the error names tvTotalMembers.
    missingId: {
      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTotalMembers;
      TextView tvTotalMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMembers == null) {
        break missingId;
      }

      // Both children have been checked non-null by this point. Only the root's type is unchecked,
      // and a mismatch throws ClassCastException.
      return new TeamFullItemBinding((RelativeLayout) rootView, tvTeamName, tvTotalMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
