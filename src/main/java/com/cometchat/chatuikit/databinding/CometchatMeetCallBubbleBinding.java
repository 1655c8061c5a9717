/*
 * Binds the meet-call bubble layout: a LinearLayout root holding a call icon inside a card, title
 * and subtitle labels, a separator view, and a join-call row with its own label. inflate builds
 * the tree and delegates to bind. bind resolves the seven children in declaration order and, if
 * any is missing, throws an exception naming the first absent id.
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
import com.google.android.material.card.MaterialCardView;

public final class CometchatMeetCallBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final MaterialCardView callIconCard;

  /**
   * joinCall is a LinearLayout container, while tvJoinCall is a separate TextView found by its own
   * id. The binding does not record whether one sits inside the other.
   */
  @NonNull
  public final LinearLayout joinCall;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvJoinCall;

  /**
   * Private; bind is its caller and passes only non-null lookup results.
   */
  private CometchatMeetCallBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callIcon, @NonNull MaterialCardView callIconCard,
      @NonNull LinearLayout joinCall, @NonNull View separator, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull TextView tvJoinCall) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.callIconCard = callIconCard;
    this.joinCall = joinCall;
    this.separator = separator;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tvJoinCall = tvJoinCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMeetCallBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMeetCallBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_meet_call_bubble, parent, false);
    // When attachToParent is true and a parent is given, addView appends the root as that parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMeetCallBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. For example, if call_icon is found but call_icon_card
    // is missing, id holds R.id.call_icon_card and the remaining five are never searched.
    missingId: {
      id = R.id.call_icon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.call_icon_card;
      MaterialCardView callIconCard = ViewBindings.findChildViewById(rootView, id);
      if (callIconCard == null) {
        break missingId;
      }

      id = R.id.join_call;
      LinearLayout joinCall = ViewBindings.findChildViewById(rootView, id);
      if (joinCall == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_join_call;
      TextView tvJoinCall = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCall == null) {
        break missingId;
      }

      return new CometchatMeetCallBubbleBinding((LinearLayout) rootView, callIcon, callIconCard,
          joinCall, separator, subtitleText, titleText, tvJoinCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
