/*
 * Binds the view_program_overview_spotlight_support layout, holding references to two
 * ConstraintLayout containers and four TextViews, the title and description of the spotlight and
 * support sections, under a LinearLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind resolves the six views in field
 * order and builds the binding, or stops at the first absent one and throws a NullPointerException
 * with that ID's resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewProgramOverviewSpotlightSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSpotlight;

  @NonNull
  public final ConstraintLayout clSupport;

  @NonNull
  public final TextView tvSpotlightDesc;

  @NonNull
  public final TextView tvSpotlightTitle;

  @NonNull
  public final TextView tvSupportDesc;

  @NonNull
  public final TextView tvSupportTitle;

  /**
   * Private so that only bind, after finding every view, creates instances. Four parameters are
   * TextViews and two are ConstraintLayouts, so argument order alone decides which field each view
   * lands in.
   */
  private ViewProgramOverviewSpotlightSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSpotlight, @NonNull ConstraintLayout clSupport,
      @NonNull TextView tvSpotlightDesc, @NonNull TextView tvSpotlightTitle,
      @NonNull TextView tvSupportDesc, @NonNull TextView tvSupportTitle) {
    this.rootView = rootView;
    this.clSpotlight = clSpotlight;
    this.clSupport = clSupport;
    this.tvSpotlightDesc = tvSpotlightDesc;
    this.tvSpotlightTitle = tvSpotlightTitle;
    this.tvSupportDesc = tvSupportDesc;
    this.tvSupportTitle = tvSupportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramOverviewSpotlightSupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached. Use the three-argument overload to add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramOverviewSpotlightSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching, because attachToRoot is false. Attaching
    // happens once in the addView below, and a null parent there would throw.
    View root = inflater.inflate(R.layout.view_program_overview_spotlight_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramOverviewSpotlightSupportBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error below.
    int id;
    // Lookups run in field order, containers first and then the descriptions before the titles. If
    // tvSpotlightTitle and tvSupportDesc were both missing, the error would name tvSpotlightTitle,
    // since its check comes first.
    missingId: {
      id = R.id.clSpotlight;
      ConstraintLayout clSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (clSpotlight == null) {
        break missingId;
      }

      id = R.id.clSupport;
      ConstraintLayout clSupport = ViewBindings.findChildViewById(rootView, id);
      if (clSupport == null) {
        break missingId;
      }

      id = R.id.tvSpotlightDesc;
      TextView tvSpotlightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlightDesc == null) {
        break missingId;
      }

      id = R.id.tvSpotlightTitle;
      TextView tvSpotlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlightTitle == null) {
        break missingId;
      }

      id = R.id.tvSupportDesc;
      TextView tvSupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDesc == null) {
        break missingId;
      }

      id = R.id.tvSupportTitle;
      TextView tvSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      // The desc and title arguments alternate with the constructor's order, desc before title.
      // Swapping tvSpotlightDesc and tvSpotlightTitle would still compile but exchange the texts
      // shown. The root must be a LinearLayout for the cast.
      return new ViewProgramOverviewSpotlightSupportBinding((LinearLayout) rootView, clSpotlight,
          clSupport, tvSpotlightDesc, tvSpotlightTitle, tvSupportDesc, tvSupportTitle);
    }
    // Only the break path reaches here. id holds the first missing view's ID, converted to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
