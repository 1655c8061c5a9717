/*
 * Wraps the view_home_user_profile layout and exposes its DailyCheckInView, circular profile image
 * and full-name text view as fields. The inflate path creates the root view, optionally adds it to
 * a parent, then calls bind, which finds the three children in order and builds the binding
 * through the private constructor. A missing child stops binding with a NullPointerException
 * carrying that child's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.common.DailyCheckInView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHomeUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DailyCheckInView dailyCheckInView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView tvFullName;

  private ViewHomeUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull DailyCheckInView dailyCheckInView, @NonNull CircleImageView imgProfile,
      @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.dailyCheckInView = dailyCheckInView;
    this.imgProfile = imgProfile;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; the parent only shapes layout params, and
    // the addView step after it attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Because id is reassigned before every lookup, the value seen after a break is the first
    // absent child; if only tvFullName is missing, the first two lookups succeed and the message
    // names id/tvFullName.
    missingId: {
      id = R.id.dailyCheckInView;
      // A view with this id but of another class makes the generic result's assignment throw
      // ClassCastException.
      DailyCheckInView dailyCheckInView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckInView == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ViewHomeUserProfileBinding((ConstraintLayout) rootView, dailyCheckInView,
          imgProfile, tvFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
