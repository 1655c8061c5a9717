/*
 * Binds the reaction container layout. inflate builds R.layout.cometchat_reaction_layout_container
 * and passes it to bind, which requires one CometChatMessageReaction child. bind returns a holder
 * of that child and the root. cometchatReactionLayoutParentContainer is the root cast to
 * LinearLayout, so it and getRoot return the same view.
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
import com.cometchat.chatuikit.shared.views.reaction.CometChatMessageReaction;

public final class CometchatReactionLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cometchatReactionLayoutParentContainer;

  @NonNull
  public final CometChatMessageReaction cometchatReactionView;

  private CometchatReactionLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cometchatReactionLayoutParentContainer,
      @NonNull CometChatMessageReaction cometchatReactionView) {
    this.rootView = rootView;
    this.cometchatReactionLayoutParentContainer = cometchatReactionLayoutParentContainer;
    this.cometchatReactionView = cometchatReactionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatReactionLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatReactionLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_reaction_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatReactionLayoutContainerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child could be reported.
    LinearLayout cometchatReactionLayoutParentContainer = (LinearLayout) rootView;

    // With a single required child there is no labelled block: a null result throws at once, and
    // the message carries this id's resource name.
    int id = R.id.cometchat_reaction_view;
    CometChatMessageReaction cometchatReactionView = ViewBindings.findChildViewById(rootView, id);
    if (cometchatReactionView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CometchatReactionLayoutContainerBinding((LinearLayout) rootView,
        cometchatReactionLayoutParentContainer, cometchatReactionView);
  }
}
