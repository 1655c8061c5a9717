/*
 * Wraps a layout holding a delete bubble and a file bubble in an object that references both
 * children and the root. Callers either inflate the layout through the inflate overloads or hand
 * an existing view to bind; both paths end in bind. Bind looks up the two children by id and
 * throws if either is absent. The resulting object exposes the root LinearLayout and the two
 * children as final fields that never change.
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
import com.cometchat.chatuikit.shared.views.deletebubble.CometChatDeleteBubble;
import com.cometchat.chatuikit.shared.views.filebubble.CometChatFileBubble;

public final class CometchatFileBubbleLayoutContainerBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the view it is given to LinearLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatDeleteBubble cometchatDeleteTextBubble;

  @NonNull
  public final CometChatFileBubble fileBubble;

  private CometchatFileBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDeleteBubble cometchatDeleteTextBubble,
      @NonNull CometChatFileBubble fileBubble) {
    this.rootView = rootView;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
    this.fileBubble = fileBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatFileBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatFileBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view can be bound before it is added. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cometchat_file_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatFileBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cometchat_delete_text_bubble;
      CometChatDeleteBubble cometchatDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.file_bubble;
      CometChatFileBubble fileBubble = ViewBindings.findChildViewById(rootView, id);
      if (fileBubble == null) {
        break missingId;
      }

      return new CometchatFileBubbleLayoutContainerBinding((LinearLayout) rootView,
          cometchatDeleteTextBubble, fileBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
