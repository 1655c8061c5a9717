/*
 * Inflates or binds the call tail layout and exposes its date view, image view and container as
 * non-null fields. The inflate overloads create the view and pass it to bind, which looks up the
 * three children in a fixed order. Bind returns a binding only when every child is found and
 * otherwise throws a NullPointerException that names the missing resource.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.date.CometChatDate;

/**
 * Wraps the tail layout's root LinearLayout and three children looked up by id.
 */
public final class CometchatCallTailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatDate callTime;

  /**
   * Held as an ImageView; bind fails if the view with this id cannot be found under the root.
   */
  @NonNull
  public final ImageView conversationsItemContainer;

  @NonNull
  public final LinearLayout subtitleContainer;

  private CometchatCallTailViewBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDate callTime, @NonNull ImageView conversationsItemContainer,
      @NonNull LinearLayout subtitleContainer) {
    this.rootView = rootView;
    this.callTime = callTime;
    this.conversationsItemContainer = conversationsItemContainer;
    this.subtitleContainer = subtitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatCallTailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCallTailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the explicit addView below does the
    // attaching, and it throws a NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cometchat_call_tail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCallTailViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order call_time, conversations_item_container, subtitle_container; a null
    // result breaks out with id left at the failing one.
    missingId: {
      id = R.id.call_time;
      CometChatDate callTime = ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.conversations_item_container;
      ImageView conversationsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationsItemContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CometchatCallTailViewBinding((LinearLayout) rootView, callTime,
          conversationsItemContainer, subtitleContainer);
    }
    // Example: if call_time and conversations_item_container are found but subtitle_container is
    // not, the exception names subtitle_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
