/*
 * Binds the view_home_program_overview layout, whose root is a LinearLayout, to six typed child
 * references: a ProgramPillButton, a ProgressBarView and four text views. The no-parent inflate
 * delegates to the parent-aware inflate, which inflates, attaches on request and hands the root to
 * bind. Bind resolves the children one by one in a fixed order and constructs the binding only
 * when all are present, otherwise reporting the first missing resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.ProgramPillButton;
import com.drarirel.amp.uicomponent.ProgressBarView;

public final class ViewHomeProgramOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramPillButton btnViewDetails;

  @NonNull
  public final ProgressBarView progressView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ViewHomeProgramOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramPillButton btnViewDetails, @NonNull ProgressBarView progressView,
      @NonNull TextView tvIndex, @NonNull TextView tvMax, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.progressView = progressView;
    this.tvIndex = tvIndex;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeProgramOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a detached root without parent-derived layout params; the
    // caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeProgramOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind needs; the later addView does the attaching, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_program_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeProgramOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup is tried in declaration order and the first null breaks out of the block with id
    // still naming that child; for example, a layout with btnViewDetails and progressView but no
    // tvIndex ends with a message naming id/tvIndex.
    missingId: {
      id = R.id.btnViewDetails;
      // findChildViewById returns a generic type, so if the view with this id is not a
      // ProgramPillButton the implicit cast on assignment throws ClassCastException rather than
      // returning null.
      ProgramPillButton btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBarView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewHomeProgramOverviewBinding((LinearLayout) rootView, btnViewDetails,
          progressView, tvIndex, tvMax, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
