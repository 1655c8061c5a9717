/*
 * Wraps a layout whose root is a MaterialCardView and exposes a single descendant button,
 * btnConnect. The inflate overloads inflate the layout and pass the root to bind, which finds the
 * button by ID or throws a NullPointerException naming the missing ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.google.android.material.card.MaterialCardView;

public final class V2LimeadeExpiredItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgramPrimaryButton btnConnect;

  private V2LimeadeExpiredItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgramPrimaryButton btnConnect) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LimeadeExpiredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LimeadeExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; parent only supplies layout params, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_limeade_expired_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LimeadeExpiredItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConnect;
      ProgramPrimaryButton btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView throws ClassCastException if the view passed to bind
      // has a different type.
      return new V2LimeadeExpiredItemBinding((MaterialCardView) rootView, btnConnect);
    }
    // The only ID that can be reported here is R.id.btnConnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
