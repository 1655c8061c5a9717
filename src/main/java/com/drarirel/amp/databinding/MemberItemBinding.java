/*
 * Binds a member_item row. inflate builds it from the layout resource and passes the root to bind.
 * bind resolves cvFirstLetterName, imgAvatar and tvNameMember in that order, then calls the
 * private constructor. An absent ID aborts with an exception that names it, so every instance
 * holds all three views.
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
import com.drarirel.amp.uicomponent.CircleProfileView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MemberItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public CircleProfileView cvFirstLetterName;

  @NonNull
  public CircleImageView imgAvatar;

  @NonNull
  public TextView tvNameMember;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private MemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProfileView cvFirstLetterName, @NonNull CircleImageView imgAvatar,
      @NonNull TextView tvNameMember) {
    this.rootView = rootView;
    this.cvFirstLetterName = cvFirstLetterName;
    this.imgAvatar = imgAvatar;
    this.tvNameMember = tvNameMember;
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned for binding; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.member_item, parent, false);
    // Attaching here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if imgAvatar is absent, the break fires with id still set to R.id.imgAvatar,
    // and tvNameMember is never looked up.
    missingId: {
      id = R.id.cvFirstLetterName;
      CircleProfileView cvFirstLetterName = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstLetterName == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvNameMember;
      TextView tvNameMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMember == null) {
        break missingId;
      }

      // Assumes the row's root is a LinearLayout; another root type throws ClassCastException.
      return new MemberItemBinding((LinearLayout) rootView, cvFirstLetterName, imgAvatar,
          tvNameMember);
    }
    // Converts the failing ID to its resource name, such as com.drarirel.amp:id/imgAvatar, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
