/*
 * Maps the fragment_program_screen layout onto six typed views under a FrameLayout root: a
 * HeaderBarView, a NotificationBarView, a FrameLayout overlay container, a ProgramHeaderView, a
 * TabLayout and a ViewPager2. inflate produces the tree and passes the root to bind. bind looks up
 * each id in order and either builds the binding or throws a NullPointerException naming the first
 * id not found. The private constructor and final fields mean a binding only ever holds views that
 * were all present at bind time.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.common.HeaderBarView;
import com.drarirel.amp.scenes.common.NotificationBarView;
import com.drarirel.amp.scenes.program.header.ProgramHeaderView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProgramScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderBarView headerBarView;

  @NonNull
  public final NotificationBarView notificationBarView;

  /**
   * Filled from R.id.overlay_container, so the id to look for in the layout is overlay_container,
   * not the field's camel-case name.
   */
  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ProgramHeaderView programHeaderView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProgramScreenBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderBarView headerBarView, @NonNull NotificationBarView notificationBarView,
      @NonNull FrameLayout overlayContainer, @NonNull ProgramHeaderView programHeaderView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerBarView = headerBarView;
    this.notificationBarView = notificationBarView;
    this.overlayContainer = overlayContainer;
    this.programHeaderView = programHeaderView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only informs layout params. A true attachToParent then
    // calls addView on parent, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.fragment_program_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerBarView;
      HeaderBarView headerBarView = ViewBindings.findChildViewById(rootView, id);
      if (headerBarView == null) {
        break missingId;
      }

      id = R.id.notificationBarView;
      NotificationBarView notificationBarView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarView == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.programHeaderView;
      ProgramHeaderView programHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (programHeaderView == null) {
        break missingId;
      }

      // A failure here or at viewPager names that view in the message; with both gone, tabLayout,
      // checked first, is reported.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new FragmentProgramScreenBinding((FrameLayout) rootView, headerBarView,
          notificationBarView, overlayContainer, programHeaderView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
