/*
 * Binds the fragment_connect_care_control_uncontrol_things layout, which has three
 * ConstraintLayout sections and five TextViews under a ConstraintLayout root. Either inflate
 * overload flows into bind. bind is the one place that checks each view and calls the private
 * constructor, so all eight public fields are non-null for as long as the holder exists.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class FragmentConnectCareControlUncontrolThingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, so the holder and its view
   * tree stay paired.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clDecide;

  @NonNull
  public final ConstraintLayout clUncontrol;

  @NonNull
  public final TextView tvItems1;

  @NonNull
  public final TextView tvItems2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private FragmentConnectCareControlUncontrolThingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clControl, @NonNull ConstraintLayout clDecide,
      @NonNull ConstraintLayout clUncontrol, @NonNull TextView tvItems1, @NonNull TextView tvItems2,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clControl = clControl;
    this.clDecide = clDecide;
    this.clUncontrol = clUncontrol;
    this.tvItems1 = tvItems1;
    this.tvItems2 = tvItems2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareControlUncontrolThingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareControlUncontrolThingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root correct layout params. The
    // separate addView call then attaches it on request, and that call needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_connect_care_control_uncontrol_things, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareControlUncontrolThingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to look up, so a break leaves id pointing at the failed
    // lookup. If only tvTitle2 is missing, all seven earlier checks pass and the break fires at
    // the last one with id equal to R.id.tvTitle2.
    missingId: {
      id = R.id.clControl;
      ConstraintLayout clControl = rootView.findViewById(id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.clDecide;
      ConstraintLayout clDecide = rootView.findViewById(id);
      if (clDecide == null) {
        break missingId;
      }

      id = R.id.clUncontrol;
      ConstraintLayout clUncontrol = rootView.findViewById(id);
      if (clUncontrol == null) {
        break missingId;
      }

      id = R.id.tvItems1;
      TextView tvItems1 = rootView.findViewById(id);
      if (tvItems1 == null) {
        break missingId;
      }

      id = R.id.tvItems2;
      TextView tvItems2 = rootView.findViewById(id);
      if (tvItems2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Succeeds only when the layout root really is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentConnectCareControlUncontrolThingsBinding((ConstraintLayout) rootView,
          clControl, clDecide, clUncontrol, tvItems1, tvItems2, tvTitle, tvTitle1, tvTitle2);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
