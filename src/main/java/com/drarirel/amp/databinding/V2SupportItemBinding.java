/*
 * Binds the v2_support_item layout to its CardView root and one TextView. inflate builds the tree
 * and passes it to bind, which throws if tvSupportTitle is missing.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class V2SupportItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvSupportTitle;

  private V2SupportItemBinding(@NonNull CardView rootView, @NonNull TextView tvSupportTitle) {
    this.rootView = rootView;
    this.tvSupportTitle = tvSupportTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2SupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2SupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here. addView attaches the root when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.v2_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2SupportItemBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tvSupportTitle;
      // With one lookup, the only possible failure is this id, so the message always names
      // tvSupportTitle.
      TextView tvSupportTitle = rootView.findViewById(id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, so bind must receive the layout's
      // root.
      return new V2SupportItemBinding((CardView) rootView, tvSupportTitle);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
