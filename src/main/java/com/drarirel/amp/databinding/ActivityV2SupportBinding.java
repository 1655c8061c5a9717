/*
 * Gives typed access to the activity_v2_support layout, a RelativeLayout root with a
 * ProgramPrimaryButton, a CardView, a close image and a V2HeaderView header. The inflate methods
 * inflate the layout and call bind. bind throws a NullPointerException naming the first absent id
 * and otherwise builds the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class ActivityV2SupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgramPrimaryButton btnGetHelp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final V2HeaderView viewHeader;

  private ActivityV2SupportBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgramPrimaryButton btnGetHelp, @NonNull CardView cardView,
      @NonNull ImageView imgClose, @NonNull V2HeaderView viewHeader) {
    this.rootView = rootView;
    this.btnGetHelp = btnGetHelp;
    this.cardView = cardView;
    this.imgClose = imgClose;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2SupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2SupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root rather than parent; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_v2_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2SupportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnGetHelp;
      // A view under btnGetHelp that is not assignable to ProgramPrimaryButton throws
      // ClassCastException here rather than the missing-view error.
      ProgramPrimaryButton btnGetHelp = rootView.findViewById(id);
      if (btnGetHelp == null) {
        break missingId;
      }

      // card_view and view_header are also read by ActivityV2ConnectDevicesBinding; each binding
      // searches only its own tree, so the shared ids do not clash.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.view_header;
      V2HeaderView viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed.
      return new ActivityV2SupportBinding((RelativeLayout) rootView, btnGetHelp, cardView, imgClose,
          viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
