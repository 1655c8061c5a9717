/*
 * Binds the team_availbale_header_item layout, whose RelativeLayout root is the only view the
 * binding keeps.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class TeamAvailbaleHeaderItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  private TeamAvailbaleHeaderItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TeamAvailbaleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, parent must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.team_availbale_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamAvailbaleHeaderItemBinding bind(@NonNull View rootView) {
    // bind does no ID lookups, so it cannot report a missing view. A root that is not a
    // RelativeLayout raises ClassCastException.
    return new TeamAvailbaleHeaderItemBinding((RelativeLayout) rootView);
  }
}
