/*
 * Inflates or wraps a list item layout holding one browse-all button inside a RelativeLayout root.
 * Both inflate overloads go through bind, which looks up the button, throws with its resource name
 * if absent, and otherwise casts the root and builds the binding.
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
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class BrowseAllButtonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgramSecondaryButton btnBrowseAll;

  private BrowseAllButtonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgramSecondaryButton btnBrowseAll) {
    this.rootView = rootView;
    this.btnBrowseAll = btnBrowseAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseAllButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseAllButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the item root as the return value for bind; a parent, if given, supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.browse_all_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseAllButtonItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view when it is missing.
    int id;
    missingId: {
      // Unlike a chain of checks, id is set only inside the null branch, which is enough because
      // that branch is the only way to break out.
      ProgramSecondaryButton btnBrowseAll = rootView.findViewById(R.id.btnBrowseAll);
      if (btnBrowseAll == null) {
        id = R.id.btnBrowseAll;
        break missingId;
      }

      // The cast throws ClassCastException if the item's root is not a RelativeLayout.
      return new BrowseAllButtonItemBinding((RelativeLayout) rootView, btnBrowseAll);
    }
    // Reached only when the button lookup returned null, so id is R.id.btnBrowseAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
