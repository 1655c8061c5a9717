/*
 * Binds the menu_maintenance_mode_view resource, whose root is a ConstraintLayout, to four
 * TextView fields. inflate builds a detached tree, attaches it on request and delegates to bind.
 * bind finds each TextView by id beneath the root and returns a holder with final fields, or
 * throws NullPointerException naming the first absent id.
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

public final class MenuMaintenanceModeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  private MenuMaintenanceModeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvHeader,
      @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static MenuMaintenanceModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMaintenanceModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so that parent only supplies layout params. The optional
    // addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.menu_maintenance_mode_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMaintenanceModeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The ids are checked in declaration order, and id is updated before each lookup, so the
      // error names the first of the four that is absent.
      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MenuMaintenanceModeViewBinding((ConstraintLayout) rootView, tvContent1, tvContent2,
          tvHeader, tvSubHeader);
    }
    // Converts the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
