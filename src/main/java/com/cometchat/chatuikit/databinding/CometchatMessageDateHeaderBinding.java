package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.date.CometChatDate;

/**
 * A view binding for the message date header layout.
 */
public final class CometchatMessageDateHeaderBinding implements ViewBinding {
  /**
   * The root of cometchat_message_date_header must be a RelativeLayout for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The date header.
   */
  @NonNull
  public final CometChatDate txtMessageDate;

  private CometchatMessageDateHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CometChatDate txtMessageDate) {
    this.rootView = rootView;
    this.txtMessageDate = txtMessageDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding for the layout.
   *
   * @param inflater A layout inflater to inflate the view.
   *
   * @return The view binding.
   */
  @NonNull
  public static CometchatMessageDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view binding for the layout.
   *
   * @param inflater A layout inflater to inflate the view.
   * @param parent The parent that the view is attached to.
   * @param attachToParent Whether to add the inflated view to the parent.
   *
   * @return The view binding.
   */
  @NonNull
  public static CometchatMessageDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the header root itself rather than the parent, which bind needs. The
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.cometchat_message_date_header, parent, false);
    // If attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the view hierarchy to a new view binding.
   *
   * @param rootView The root of the view hierarchy.
   *
   * @return The view binding.
   */
  @NonNull
  public static CometchatMessageDateHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.txt_message_date;
    // This is the only required child, so there is no labelled block. A null result throws at
    // once, naming this id.
    CometChatDate txtMessageDate = (CometChatDate) ViewBindings.findChildViewById(rootView, id);
    if (txtMessageDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the date view was found. A root of another type then fails with
    // ClassCastException.
    return new CometchatMessageDateHeaderBinding((RelativeLayout) rootView, txtMessageDate);
  }
}
