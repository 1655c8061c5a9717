/*
 * Binds the view tree of R.layout.activity_deactivated_account_success, holding its root
 * RelativeLayout, one ProgramButton, two ImageViews and two TextViews as final fields. Inflation
 * and binding follow one path: inflate creates the views, and bind resolves every child by id
 * before the private constructor runs. Any missing child aborts with an exception that names its
 * resource.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

public final class ActivityDeactivatedAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgramButton btClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all five children have been found, so no field is ever set to null
   * here.
   */
  private ActivityDeactivatedAccountSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgramButton btClose, @NonNull ImageView ivLogo, @NonNull ImageView ivSuccess,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivLogo = ivLogo;
    this.ivSuccess = ivSuccess;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeactivatedAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeactivatedAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root. Attaching is done by
    // hand below so that bind always receives that root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_deactivated_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeactivatedAccountSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: btClose, ivLogo, ivSuccess, tvSubtitle, tvTitle. Because id
    // is overwritten just before each lookup, a failed lookup leaves id pointing at exactly that
    // view. For instance, a missing ivSuccess leaves R.id.ivSuccess.
    missingId: {
      id = R.id.btClose;
      ProgramButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new ActivityDeactivatedAccountSuccessBinding((RelativeLayout) rootView, btClose,
          ivLogo, ivSuccess, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
