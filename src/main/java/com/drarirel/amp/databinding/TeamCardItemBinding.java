/*
 * Binds the team_card_item layout, a CardView holding a join button, title and expand views, a
 * rows container and two texts. inflate builds the tree unattached, optionally adds it to the
 * parent and passes it to bind. bind resolves the six child IDs in a fixed order and constructs
 * the binding only when all are present. The private constructor is called only from bind, so each
 * instance comes from a tree that passed those checks.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class TeamCardItemBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public ProgramSecondaryButton btnJoin;

  @NonNull
  public ConstraintLayout ctTitle;

  @NonNull
  public ImageView iconExpand;

  @NonNull
  public LinearLayout llRows;

  @NonNull
  public TextView tvTeamName;

  @NonNull
  public TextView tvTotalMembers;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  private TeamCardItemBinding(@NonNull CardView rootView, @NonNull ProgramSecondaryButton btnJoin,
      @NonNull ConstraintLayout ctTitle, @NonNull ImageView iconExpand, @NonNull LinearLayout llRows,
      @NonNull TextView tvTeamName, @NonNull TextView tvTotalMembers) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ctTitle = ctTitle;
    this.iconExpand = iconExpand;
    this.llRows = llRows;
    this.tvTeamName = tvTeamName;
    this.tvTotalMembers = tvTotalMembers;
  }

  @NonNull
  public static TeamCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams from the root's attributes.
    // false keeps the inflater from attaching, so the call returns the inflated root.
    View root = inflater.inflate(R.layout.team_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If btnJoin, ctTitle and iconExpand
    // are found but llRows is absent, id ends as R.id.llRows and the exception names it.
    missingId: {
      id = R.id.btnJoin;
      ProgramSecondaryButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.ctTitle;
      ConstraintLayout ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.iconExpand;
      ImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.llRows;
      LinearLayout llRows = ViewBindings.findChildViewById(rootView, id);
      if (llRows == null) {
        break missingId;
      }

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

      return new TeamCardItemBinding((CardView) rootView, btnJoin, ctTitle, iconExpand, llRows,
          tvTeamName, tvTotalMembers);
    }
    // The message joins the fixed prefix with the resource name, giving a string ending in the
    // form pkg:id/llRows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
