/*
 * Wraps a layout with a RelativeLayout root and exposes two descendant views, an ImageView named
 * imgClose and a V2HeaderView, as final fields. The inflate overloads inflate the layout and defer
 * to bind, which finds imgClose and then viewHeader by ID and throws a NullPointerException naming
 * the first ID it does not find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;

public final class V2MyChallengeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final V2HeaderView viewHeader;

  private V2MyChallengeHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull V2HeaderView viewHeader) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2MyChallengeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MyChallengeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_my_challenge_header_item, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MyChallengeHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The field is viewHeader but the resource ID is view_header, so renaming either side means
      // updating this lookup.
      id = R.id.view_header;
      V2HeaderView viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new V2MyChallengeHeaderItemBinding((RelativeLayout) rootView, imgClose, viewHeader);
    }
    // If imgClose is found but the header is not, id is R.id.view_header and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
