/*
 * Keeps typed references to the views of the message input layout, so the compose box, divider and
 * surrounding containers can be reached without repeated id searches. An instance comes from
 * inflate, which builds the layout and hands its root to bind, or from bind called on a view tree
 * that already exists. bind resolves each required child by id and throws a NullPointerException
 * naming the first id it cannot find, so every field of a returned binding is set.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.messageinput.CometChatEditText;

public final class CometchatMessageInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout auxiliaryView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CometChatEditText cometchatComposeBox;

  @NonNull
  public final TextView divider;

  /**
   * This view is not found by id. bind assigns the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout primaryView;

  @NonNull
  public final LinearLayout secondaryView;

  private CometchatMessageInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout auxiliaryView, @NonNull LinearLayout bottomContainer,
      @NonNull CometChatEditText cometchatComposeBox, @NonNull TextView divider,
      @NonNull LinearLayout parent, @NonNull LinearLayout primaryView,
      @NonNull LinearLayout secondaryView) {
    this.rootView = rootView;
    this.auxiliaryView = auxiliaryView;
    this.bottomContainer = bottomContainer;
    this.cometchatComposeBox = cometchatComposeBox;
    this.divider = divider;
    this.parent = parent;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root whose layout params are not
    // derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate with attachToRoot true would return the parent rather than the layout
    // root, so attaching is done afterwards with addView and bind always receives the layout's own
    // root. The parent is still passed so the root gets layout params of the parent's type. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cometchat_message_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static CometchatMessageInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.auxiliary_view;
      RelativeLayout auxiliaryView = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cometchat_compose_box;
      CometChatEditText cometchatComposeBox = ViewBindings.findChildViewById(rootView, id);
      if (cometchatComposeBox == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and never the root itself, so the
      // root is cast instead. A layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.primary_view;
      LinearLayout primaryView = ViewBindings.findChildViewById(rootView, id);
      if (primaryView == null) {
        break missingId;
      }

      id = R.id.secondary_view;
      LinearLayout secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      return new CometchatMessageInputLayoutBinding((LinearLayout) rootView, auxiliaryView,
          bottomContainer, cometchatComposeBox, divider, parent, primaryView, secondaryView);
    }
    // This line is reached only through a break, with id holding the first missing view.
    // getResourceName turns that id into a "package:id/name" string, so a missing divider is
    // reported with a name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
