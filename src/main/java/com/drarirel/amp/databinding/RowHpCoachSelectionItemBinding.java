/*
 * Exposes the row_hp_coach_selection_item layout's ConstraintLayout root and five required child
 * views as typed public fields. inflate creates the view tree without attaching it, adds it to
 * parent only when asked, and then delegates to bind. bind looks up each child by id in a fixed
 * order inside a labeled block. The first lookup that returns null leaves the block with id still
 * holding that child's id, and the exception message is built from that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramLineView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowHpCoachSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFeatured;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final ProgramLineView vLine;

  private RowHpCoachSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFeatured, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llContent, @NonNull TextView tvFirstName,
      @NonNull ProgramLineView vLine) {
    this.rootView = rootView;
    this.imvFeatured = imvFeatured;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.tvFirstName = tvFirstName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHpCoachSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the inflated root layout params from parent
    // without adding it. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_hp_coach_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHpCoachSelectionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run in the order imvFeatured, ivAvatar, llContent, tvFirstName, vLine. If both
    // ivAvatar and vLine are absent, the exception names only ivAvatar, so reordering these steps
    // changes which id gets reported.
    missingId: {
      id = R.id.imvFeatured;
      ImageView imvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (imvFeatured == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.vLine;
      ProgramLineView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new RowHpCoachSelectionItemBinding((ConstraintLayout) rootView, imvFeatured, ivAvatar,
          llContent, tvFirstName, vLine);
    }
    // Reached only through a break. id holds the first missing view's id, and its full resource
    // name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
