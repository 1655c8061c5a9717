/*
 * Inflates or binds the call subtitle layout and exposes its receipt icon, subtitle container and
 * text view as non-null fields. Both inflate overloads hand the new view to bind, which looks up
 * the three children in order. Bind builds the binding only when all three are present and
 * otherwise throws, naming the first missing id.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

/**
 * Wraps the root LinearLayout plus three child views found by id.
 */
public final class CometchatCallSubtitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageReceipts;

  @NonNull
  public final LinearLayout subtitleContainer;

  @NonNull
  public final TextView tvLastMessageText;

  private CometchatCallSubtitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageReceipts, @NonNull LinearLayout subtitleContainer,
      @NonNull TextView tvLastMessageText) {
    this.rootView = rootView;
    this.messageReceipts = messageReceipts;
    this.subtitleContainer = subtitleContainer;
    this.tvLastMessageText = tvLastMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatCallSubtitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCallSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind always receives the subtitle
    // root; a null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cometchat_call_subtitle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCallSubtitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order message_receipts, subtitle_container, tv_last_message_text, and the
    // first null one ends the block with id still set to it.
    missingId: {
      id = R.id.message_receipts;
      ImageView messageReceipts = ViewBindings.findChildViewById(rootView, id);
      if (messageReceipts == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_last_message_text;
      TextView tvLastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CometchatCallSubtitleViewBinding((LinearLayout) rootView, messageReceipts,
          subtitleContainer, tvLastMessageText);
    }
    // Example: if message_receipts is found but subtitle_container is not, the message names
    // subtitle_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
