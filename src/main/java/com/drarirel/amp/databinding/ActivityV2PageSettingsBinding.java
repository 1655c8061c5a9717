/*
 * Gives typed access to the activity_v2_page_settings layout, a LinearLayout root with eight
 * required views, among them two V2HeaderView headers, two close images, an app bar, a tab layout
 * and a ViewPager. The inflate methods inflate the layout and call bind. bind looks up all eight
 * ids, throws a NullPointerException naming the first one absent, and otherwise builds the
 * instance. Its lookups go through ViewBindings.findChildViewById rather than findViewById on the
 * root.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityV2PageSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseNoBar;

  @NonNull
  public final RelativeLayout noBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final V2HeaderView viewHeader;

  @NonNull
  public final V2HeaderView viewHeaderNoBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityV2PageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barView, @NonNull ImageView imgClose, @NonNull ImageView imgCloseNoBar,
      @NonNull RelativeLayout noBarView, @NonNull TabLayout tabLayout,
      @NonNull V2HeaderView viewHeader, @NonNull V2HeaderView viewHeaderNoBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barView = barView;
    this.imgClose = imgClose;
    this.imgCloseNoBar = imgCloseNoBar;
    this.noBarView = noBarView;
    this.tabLayout = tabLayout;
    this.viewHeader = viewHeader;
    this.viewHeaderNoBar = viewHeaderNoBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2PageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2PageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root rather than parent, which bind casts
    // to LinearLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_v2_page_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only below rootView, never rootView itself, and
   * returns null when rootView is not a ViewGroup; so passing a plain leaf view ends at the first
   * lookup with the exception naming barView, not with a cast error.
   */
  @NonNull
  public static ActivityV2PageSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barView;
      AppBarLayout barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseNoBar;
      ImageView imgCloseNoBar = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseNoBar == null) {
        break missingId;
      }

      id = R.id.noBarView;
      RelativeLayout noBarView = ViewBindings.findChildViewById(rootView, id);
      if (noBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // bind needs both V2HeaderView ids, view_header and viewHeaderNoBar, present in the layout
      // at once; either one absent stops it.
      id = R.id.view_header;
      V2HeaderView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewHeaderNoBar;
      V2HeaderView viewHeaderNoBar = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderNoBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A plain androidx ViewPager here, while ActivityValuesEditBinding reads the same
      // R.id.viewPager as a NonSwipeViewPager; the class must match within each layout.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is a ViewGroup but not a LinearLayout passes all eight lookups and then throws
      // ClassCastException at this cast.
      return new ActivityV2PageSettingsBinding((LinearLayout) rootView, barView, imgClose,
          imgCloseNoBar, noBarView, tabLayout, viewHeader, viewHeaderNoBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
