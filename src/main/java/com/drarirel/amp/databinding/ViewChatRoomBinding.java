/*
 * Binds an already inflated chat room row. bind finds tvMessage and tvTime below the given view
 * and returns them together with the root, or throws if either is missing. There is no inflate
 * method here, so the caller inflates the layout itself and passes in its root.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

/**
 * A chat room row: the last message text and its time.
 */
public final class ViewChatRoomBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ViewChatRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewChatRoomBinding((ConstraintLayout) rootView, tvMessage, tvTime);
    }
    // Only a break leads here, and id names the failed lookup. For example, it is tvTime when
    // tvMessage was found but tvTime was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
