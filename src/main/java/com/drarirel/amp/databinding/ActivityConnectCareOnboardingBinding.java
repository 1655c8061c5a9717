/*
 * Binds the activity_connect_care_onboarding layout, a ConstraintLayout root with a single
 * required NonSwipeViewPager. Inflating passes the tree to bind, which throws a
 * NullPointerException naming the pager id if that child is absent.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.NonSwipeViewPager;

public final class ActivityConnectCareOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NonSwipeViewPager viewPager;

  private ActivityConnectCareOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ActivityConnectCareOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectCareOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_connect_care_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectCareOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, the only id the error path can report is R.id.viewPager.
    missingId: {
      id = R.id.viewPager;
      NonSwipeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast after the pager is found, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityConnectCareOnboardingBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
