/*
 * Maps the fragment_program_overview layout, whose root is a LinearLayout, onto eight typed view
 * fields: five app-defined section views, a ScrollView, an AppSwipeRefreshLayout and a welcome
 * TextView. inflate creates the tree and delegates to bind. bind resolves each id in a fixed order
 * and builds the binding only if every lookup succeeds. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id. The fields are final and set once, so the
 * binding keeps the views found at bind time.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.program.programoverview.sections.FeatureRequiredItemsSectionView;
import com.drarirel.amp.scenes.program.programoverview.sections.ProgramBannerSectionView;
import com.drarirel.amp.scenes.program.programoverview.sections.ProgramSnapshotSectionView;
import com.drarirel.amp.scenes.program.programoverview.sections.ProgramTextSectionView;
import com.drarirel.amp.scenes.program.programoverview.sections.SpotlightSupportSectionView;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentProgramOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeatureRequiredItemsSectionView featureRequiredItemsSectionView;

  @NonNull
  public final ProgramBannerSectionView programBannerSectionView;

  @NonNull
  public final ProgramSnapshotSectionView programSnapshotSectionView;

  @NonNull
  public final ProgramTextSectionView programTextSectionView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SpotlightSupportSectionView spotlightSupportSectionView;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvWelcome;

  private FragmentProgramOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FeatureRequiredItemsSectionView featureRequiredItemsSectionView,
      @NonNull ProgramBannerSectionView programBannerSectionView,
      @NonNull ProgramSnapshotSectionView programSnapshotSectionView,
      @NonNull ProgramTextSectionView programTextSectionView, @NonNull ScrollView scrollView,
      @NonNull SpotlightSupportSectionView spotlightSupportSectionView,
      @NonNull AppSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.featureRequiredItemsSectionView = featureRequiredItemsSectionView;
    this.programBannerSectionView = programBannerSectionView;
    this.programSnapshotSectionView = programSnapshotSectionView;
    this.programTextSectionView = programTextSectionView;
    this.scrollView = scrollView;
    this.spotlightSupportSectionView = spotlightSupportSectionView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root. The false flag
    // keeps the root detached until the optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_program_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.featureRequiredItemsSectionView;
      // findChildViewById is generic, so the result is cast to FeatureRequiredItemsSectionView at
      // this assignment. A view with this id but another class raises ClassCastException here
      // rather than the missing-view error.
      FeatureRequiredItemsSectionView featureRequiredItemsSectionView = ViewBindings.findChildViewById(rootView, id);
      if (featureRequiredItemsSectionView == null) {
        break missingId;
      }

      id = R.id.programBannerSectionView;
      ProgramBannerSectionView programBannerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (programBannerSectionView == null) {
        break missingId;
      }

      id = R.id.programSnapshotSectionView;
      ProgramSnapshotSectionView programSnapshotSectionView = ViewBindings.findChildViewById(rootView, id);
      if (programSnapshotSectionView == null) {
        break missingId;
      }

      id = R.id.programTextSectionView;
      ProgramTextSectionView programTextSectionView = ViewBindings.findChildViewById(rootView, id);
      if (programTextSectionView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spotlightSupportSectionView;
      SpotlightSupportSectionView spotlightSupportSectionView = ViewBindings.findChildViewById(rootView, id);
      if (spotlightSupportSectionView == null) {
        break missingId;
      }

      // Order matters for the error only. If both swipeRefreshLayout and tvWelcome are absent,
      // this check fails first, id keeps R.id.swipeRefreshLayout, and the message names
      // swipeRefreshLayout.
      id = R.id.swipeRefreshLayout;
      AppSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching getRoot's return type; any
      // other root type fails here with ClassCastException.
      return new FragmentProgramOverviewBinding((LinearLayout) rootView,
          featureRequiredItemsSectionView, programBannerSectionView, programSnapshotSectionView,
          programTextSectionView, scrollView, spotlightSupportSectionView, swipeRefreshLayout,
          tvWelcome);
    }
    // Only the break paths reach here. getResourceName turns the numeric id held in id into its
    // readable resource name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
