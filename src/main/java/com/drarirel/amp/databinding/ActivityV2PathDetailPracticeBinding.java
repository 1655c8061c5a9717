/*
 * Gives typed access to the activity_v2_path_detail_practice layout, a LinearLayout root with one
 * RecyclerView. The inflate methods inflate it and call bind, which throws a NullPointerException
 * naming rvPractices if it is absent and otherwise builds the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ActivityV2PathDetailPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPractices;

  private ActivityV2PathDetailPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPractices) {
    this.rootView = rootView;
    this.rvPractices = rvPractices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2PathDetailPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2PathDetailPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root, which bind casts to LinearLayout;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_v2_path_detail_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2PathDetailPracticeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvPractices;
      // findViewById also matches the root itself, so a root carrying this id would pass the
      // lookup but then, being a RecyclerView, fail the LinearLayout cast below.
      RecyclerView rvPractices = rootView.findViewById(id);
      if (rvPractices == null) {
        break missingId;
      }

      return new ActivityV2PathDetailPracticeBinding((LinearLayout) rootView, rvPractices);
    }
    // With only one id checked, the message can only carry the full package:type/entry name of
    // rvPractices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
