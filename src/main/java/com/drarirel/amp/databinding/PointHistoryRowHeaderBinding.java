/*
 * Binds a point-history header row's close image and title text. inflate creates the row from its
 * layout without attaching it, adds it to parent only when asked, and then binds the inflated
 * root. bind finds both children and casts the root to ConstraintLayout.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class PointHistoryRowHeaderBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PointHistoryRowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PointHistoryRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while leaving attachment to the addView
    // call below. The view returned here is the row's own root.
    View root = inflater.inflate(R.layout.point_history_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new row rather than parent, so its lookups stay within the row's subtree.
    return bind(root);
  }

  @NonNull
  public static PointHistoryRowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // ivClose is checked before tvTitle, so if both are missing the message names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PointHistoryRowHeaderBinding((ConstraintLayout) rootView, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
