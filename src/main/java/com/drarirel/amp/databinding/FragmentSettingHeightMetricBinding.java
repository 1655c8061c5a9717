/*
 * Wraps the metric height layout, a RelativeLayout root with a single DiscreteScrollView, so one
 * lookup decides whether bind succeeds or throws.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.discretescrollview.DiscreteScrollView;

public final class FragmentSettingHeightMetricBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this binding exposes; bind fills it by id lookup.
   */
  @NonNull
  public final DiscreteScrollView rvSetting;

  private FragmentSettingHeightMetricBinding(@NonNull RelativeLayout rootView,
      @NonNull DiscreteScrollView rvSetting) {
    this.rootView = rootView;
    this.rvSetting = rvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingHeightMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingHeightMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_height_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingHeightMetricBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // With one lookup, a break here can only mean rvSetting was not found.
    missingId: {
      id = R.id.rvSetting;
      DiscreteScrollView rvSetting = rootView.findViewById(id);
      if (rvSetting == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type throws ClassCastException
      // at this cast.
      return new FragmentSettingHeightMetricBinding((RelativeLayout) rootView, rvSetting);
    }
    // Builds the error text from the full resource name of R.id.rvSetting, the only id this method
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
