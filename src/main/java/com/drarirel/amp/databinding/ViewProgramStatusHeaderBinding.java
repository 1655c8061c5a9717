/*
 * Binds an existing header view hierarchy to three typed fields: a ProgramButton, an ImageView and
 * a TextView. Only bind is offered, so the caller must supply a root already built from the
 * matching layout, and that root must be a ConstraintLayout.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

public final class ViewProgramStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramButton btViewPointsHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. Bind is the only path in, and it passes each view only after checking it for null.
   */
  private ViewProgramStatusHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramButton btViewPointsHistory, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btViewPointsHistory = btViewPointsHistory;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramStatusHeaderBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out to report its id.
    int id;
    // If ivClose alone is missing, id is R.id.ivClose when control breaks here, and its resource
    // name goes into the thrown NullPointerException.
    missingId: {
      id = R.id.btViewPointsHistory;
      ProgramButton btViewPointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (btViewPointsHistory == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException if the root is another view type.
      return new ViewProgramStatusHeaderBinding((ConstraintLayout) rootView, btViewPointsHistory,
          ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
