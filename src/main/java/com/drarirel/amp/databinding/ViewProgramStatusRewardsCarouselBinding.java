/*
 * Wraps a RelativeLayout root and its single DynamicHeightViewPager child. bind looks up
 * R.id.view_pager and throws with that resource name if the lookup returns null; otherwise it
 * casts the root and stores both.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.DynamicHeightViewPager;

public final class ViewProgramStatusRewardsCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DynamicHeightViewPager viewPager;

  private ViewProgramStatusRewardsCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull DynamicHeightViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramStatusRewardsCarouselBinding bind(@NonNull View rootView) {
    // id sits outside the labelled block so the throw after it can still read which lookup failed;
    // with one lookup, it can only be R.id.view_pager.
    int id;
    missingId: {
      id = R.id.view_pager;
      DynamicHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewProgramStatusRewardsCarouselBinding((RelativeLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
