/*
 * Binds the view_program_overview_banner layout, a LinearLayout root with one required ImageView,
 * imvLanding. The inflate overloads create the layout, optionally attach it to a parent, and hand
 * the root to bind. bind finds imvLanding and builds the binding, or throws a NullPointerException
 * whose message gives the image view's resource name when it is missing.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewProgramOverviewBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvLanding;

  private ViewProgramOverviewBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvLanding) {
    this.rootView = rootView;
    this.imvLanding = imvLanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramOverviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramOverviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root is not added twice. The parent only lends layout
    // params, and the explicit addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_program_overview_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramOverviewBannerBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error below.
    int id;
    missingId: {
      id = R.id.imvLanding;
      ImageView imvLanding = ViewBindings.findChildViewById(rootView, id);
      if (imvLanding == null) {
        break missingId;
      }

      // The root view passed to bind must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ViewProgramOverviewBannerBinding((LinearLayout) rootView, imvLanding);
    }
    // Reached only after the break, so id is R.id.imvLanding and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
