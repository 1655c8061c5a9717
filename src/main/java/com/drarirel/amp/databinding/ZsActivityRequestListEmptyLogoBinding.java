/*
 * Binds a layout whose root is a single Space view with no child fields. bind only checks for null
 * and casts the root, so it reads no IDs and never reports a missing view.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ZsActivityRequestListEmptyLogoBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ZsActivityRequestListEmptyLogoBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsActivityRequestListEmptyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsActivityRequestListEmptyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and passing attachToParent as true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.zs_activity_request_list_empty_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsActivityRequestListEmptyLogoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an androidx.legacy Space throws ClassCastException here.
    return new ZsActivityRequestListEmptyLogoBinding((Space) rootView);
  }
}
