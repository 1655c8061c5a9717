/*
 * Binds the row_hp_coaching_appointment_header layout, exposing its LinearLayout root, a
 * CircleImageView avatar and three required TextViews as typed fields. inflate builds the tree
 * without attaching it, adds it to parent on request, and calls bind. bind resolves the children
 * in a fixed order within a labeled block. The first null lookup breaks out with id set, and that
 * id's resource name becomes the NullPointerException message.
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
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowHpCoachingAppointmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvCredentials;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPhoneSession;

  private RowHpCoachingAppointmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvCredentials,
      @NonNull TextView tvFullName, @NonNull TextView tvPhoneSession) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCredentials = tvCredentials;
    this.tvFullName = tvFullName;
    this.tvPhoneSession = tvPhoneSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHpCoachingAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false applies parent's layout params without adding the view. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_hp_coaching_appointment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHpCoachingAppointmentHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The order is ivAvatar, tvCredentials, tvFullName, tvPhoneSession. If tvFullName and
    // tvPhoneSession are both absent, only tvFullName is reported.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCredentials;
      TextView tvCredentials = ViewBindings.findChildViewById(rootView, id);
      if (tvCredentials == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvPhoneSession;
      TextView tvPhoneSession = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSession == null) {
        break missingId;
      }

      // Reached once all four views are found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new RowHpCoachingAppointmentHeaderBinding((LinearLayout) rootView, ivAvatar,
          tvCredentials, tvFullName, tvPhoneSession);
    }
    // Only a break reaches here, with id set to the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
