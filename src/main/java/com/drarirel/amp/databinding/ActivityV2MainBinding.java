/*
 * Gives typed access to the activity_v2_main layout, whose root is a DrawerLayout holding a tab
 * host, a tab strip, a content frame, a navigation view and a menu frame. The inflate methods
 * inflate the layout and call bind. bind looks up each child id below the root, throws a
 * NullPointerException naming the first id it cannot find, and otherwise builds the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.FragmentTabHost;
import com.google.android.material.navigation.NavigationView;

public final class ActivityV2MainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  /**
   * The same object as rootView and getRoot(); bind takes it from the root by a cast, not by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentTabHost mTabHost;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final FrameLayout v2MenuFrameLayout;

  private ActivityV2MainBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentTabHost mTabHost, @NonNull NavigationView navigationView,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs,
      @NonNull FrameLayout v2MenuFrameLayout) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.drawerLayout = drawerLayout;
    this.mTabHost = mTabHost;
    this.navigationView = navigationView;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.v2MenuFrameLayout = v2MenuFrameLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root, which bind needs as the
    // DrawerLayout; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_v2_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2MainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = rootView.findViewById(id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a DrawerLayout throws
      // ClassCastException before mTabHost and the later ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mTabHost;
      FragmentTabHost mTabHost = rootView.findViewById(id);
      if (mTabHost == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      // The tab strip uses the platform id android.R.id.tabs, unlike the app id R.id.tabcontent
      // used for the content frame; giving it an app id in the layout would make this lookup fail.
      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.v2_menu_frame_layout;
      FrameLayout v2MenuFrameLayout = rootView.findViewById(id);
      if (v2MenuFrameLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, so both fields hold
      // the same view.
      return new ActivityV2MainBinding((DrawerLayout) rootView, LinearLayout01, drawerLayout,
          mTabHost, navigationView, tabcontent, tabs, v2MenuFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
