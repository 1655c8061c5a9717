/*
 * Wraps the imperial height layout: a LinearLayout root holding two DiscreteScrollView fields,
 * rvSettingFt and rvSettingIn, and a text view tvFt. bind checks the three ids in that order and
 * throws on the first one that is absent. The inflate overloads only create the tree and then hand
 * it to bind.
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
import com.drarirel.amp.uicomponent.discretescrollview.DiscreteScrollView;

public final class FragmentSettingHeightImperialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteScrollView rvSettingFt;

  @NonNull
  public final DiscreteScrollView rvSettingIn;

  /**
   * A plain TextView looked up last, after both scroll views have been found.
   */
  @NonNull
  public final TextView tvFt;

  private FragmentSettingHeightImperialBinding(@NonNull LinearLayout rootView,
      @NonNull DiscreteScrollView rvSettingFt, @NonNull DiscreteScrollView rvSettingIn,
      @NonNull TextView tvFt) {
    this.rootView = rootView;
    this.rvSettingFt = rvSettingFt;
    this.rvSettingIn = rvSettingIn;
    this.tvFt = tvFt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingHeightImperialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingHeightImperialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; when attachToParent is true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_setting_height_imperial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingHeightImperialBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.rvSettingFt;
      DiscreteScrollView rvSettingFt = rootView.findViewById(id);
      if (rvSettingFt == null) {
        break missingId;
      }

      id = R.id.rvSettingIn;
      DiscreteScrollView rvSettingIn = rootView.findViewById(id);
      if (rvSettingIn == null) {
        break missingId;
      }

      id = R.id.tvFt;
      TextView tvFt = rootView.findViewById(id);
      if (tvFt == null) {
        break missingId;
      }

      // The cast means the layout root must be a LinearLayout; otherwise ClassCastException is
      // thrown after all three lookups have succeeded.
      return new FragmentSettingHeightImperialBinding((LinearLayout) rootView, rvSettingFt,
          rvSettingIn, tvFt);
    }
    // Example: if rvSettingIn is missing, rvSettingFt is found first, id is left at
    // R.id.rvSettingIn, and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
