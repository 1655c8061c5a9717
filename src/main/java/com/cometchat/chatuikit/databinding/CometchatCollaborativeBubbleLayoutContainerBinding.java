/*
 * Wraps the collaborative-bubble container layout, holding its LinearLayout root and one
 * CometChatCollaborativeBubble child as final fields. Callers either inflate the layout through an
 * inflate method or pass an already inflated root to bind. Both paths end in bind, which looks up
 * the child by ID and throws a NullPointerException naming that ID when the child is absent.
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
import com.cometchat.chatuikit.extensions.collaborative.CometChatCollaborativeBubble;

public final class CometchatCollaborativeBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatCollaborativeBubble cometchatCollaborativeBoardBubble;

  private CometchatCollaborativeBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatCollaborativeBubble cometchatCollaborativeBoardBubble) {
    this.rootView = rootView;
    this.cometchatCollaborativeBoardBubble = cometchatCollaborativeBoardBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatCollaborativeBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCollaborativeBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent without adding the view. The view is added by hand only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_collaborative_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCollaborativeBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cometchat_collaborative_board_bubble;
      // findChildViewById searches only the views below rootView, so a root that itself carries
      // this ID does not match.
      CometChatCollaborativeBubble cometchatCollaborativeBoardBubble = (CometChatCollaborativeBubble) ViewBindings.findChildViewById(rootView, id);
      if (cometchatCollaborativeBoardBubble == null) {
        break missingId;
      }

      return new CometchatCollaborativeBubbleLayoutContainerBinding((LinearLayout) rootView, cometchatCollaborativeBoardBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
