/*
 * Gives typed access to the activity_welcome layout, a LinearLayout root with an AMPButton, an
 * inner LinearLayout and two text views. The inflate methods inflate it and call bind, which
 * throws a NullPointerException naming the first absent id and otherwise builds the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPButton;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AMPButton btnAction;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull AMPButton btnAction,
      @NonNull LinearLayout llMain, @NonNull TextView tvHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.llMain = llMain;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root rather than parent; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnAction;
      // A view under btnAction not assignable to AMPButton throws ClassCastException here rather
      // than the missing-view error.
      AMPButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ll_main;
      // Since findViewById checks the view itself first, llMain is a different view from the
      // LinearLayout root unless the root itself carries R.id.ll_main.
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups pass.
      return new ActivityWelcomeBinding((LinearLayout) rootView, btnAction, llMain, tvHeader,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
