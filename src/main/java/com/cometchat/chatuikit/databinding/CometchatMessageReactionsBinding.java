/*
 * Wraps the reactions layout, whose LinearLayout root holds one FlexboxLayout. With a single
 * required child, bind checks it directly instead of using a labeled block. When the child is
 * absent, it throws a NullPointerException naming its id.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.flexbox.FlexboxLayout;

public final class CometchatMessageReactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only looked-up child. Its id must sit on a descendant of the root, not on the
   * root, because the search skips the root.
   */
  @NonNull
  public final FlexboxLayout parentView;

  private CometchatMessageReactionsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout parentView) {
    this.rootView = rootView;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. Attaching is done by addView, so the view
    // handed to bind is the inflated root.
    View root = inflater.inflate(R.layout.cometchat_message_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMessageReactionsBinding bind(@NonNull View rootView) {
    int id = R.id.parent_view;
    FlexboxLayout parentView = ViewBindings.findChildViewById(rootView, id);
    if (parentView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child check, so a missing parent_view is reported before a
    // wrong root type.
    return new CometchatMessageReactionsBinding((LinearLayout) rootView, parentView);
  }
}
