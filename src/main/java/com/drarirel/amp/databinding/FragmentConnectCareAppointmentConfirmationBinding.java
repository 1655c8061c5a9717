/*
 * Wraps the fragment_connect_care_appointment_confirmation layout: a RelativeLayout with a
 * ProgramButton, a RecyclerView and a title TextView, all exposed as typed final fields. Both
 * inflate overloads end in bind, which finds the three views by id in order and either builds the
 * binding or throws naming the first one missing.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

public final class FragmentConnectCareAppointmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's ProgramButton from its feature_v2 program components, so the view under
   * this id must be that class or a subclass of it, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgramButton btConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private FragmentConnectCareAppointmentConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgramButton btConfirm, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareAppointmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the inflated root are dropped because there is no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareAppointmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView below does it,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connect_care_appointment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareAppointmentConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btConfirm;
      ProgramButton btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentConnectCareAppointmentConfirmationBinding((RelativeLayout) rootView,
          btConfirm, recyclerView, tvTitle);
    }
    // If btConfirm is found but recyclerView is not, id still holds R.id.recyclerView, and the
    // message ends with its resource name, of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
