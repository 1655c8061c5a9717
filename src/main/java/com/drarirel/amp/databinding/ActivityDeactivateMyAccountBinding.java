/*
 * Wraps the view tree inflated from R.layout.activity_deactivate_my_account and exposes its root
 * LinearLayout and four child views as final fields. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order, and then either builds the binding or throws with
 * the first id it could not find.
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
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityDeactivateMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramButton btDeactivate;

  @NonNull
  public final ProgramImageView ivBack;

  @NonNull
  public final ProgramTextView tvCancel;

  @NonNull
  public final TextView tvDisclaimer;

  /**
   * Private, so a binding can only exist after bind has found every child view and checked each
   * one for null.
   */
  private ActivityDeactivateMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramButton btDeactivate, @NonNull ProgramImageView ivBack,
      @NonNull ProgramTextView tvCancel, @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.btDeactivate = btDeactivate;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeactivateMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own and left detached from
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeactivateMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root and not
    // the parent. The parent, if given, still supplies layout parameters. When attachToParent is
    // true, parent must be non-null, because the next line calls addView on it.
    View root = inflater.inflate(R.layout.activity_deactivate_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeactivateMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the missing view. For
    // example, if tvCancel is absent, id ends as R.id.tvCancel and the two earlier lookups have
    // already succeeded.
    missingId: {
      id = R.id.bt_deactivate;
      ProgramButton btDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btDeactivate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ProgramImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ProgramTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ActivityDeactivateMyAccountBinding((LinearLayout) rootView, btDeactivate, ivBack,
          tvCancel, tvDisclaimer);
    }
    // Reached only through a break. The resource name of the missing id is appended to the message
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
