package com.beldetro.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.chatuikit.R;
import com.beldetro.chatuikit.shared.views.reaction.BeldeTroMessageReaction;

/**
 * Wraps the message reaction view in a LinearLayout root, which is also exposed as
 * beldetroReactionLayoutParentContainer.
 */
public final class BeldetroReactionLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beldetroReactionLayoutParentContainer;

  @NonNull
  public final BeldeTroMessageReaction beldetroReactionView;

  private BeldetroReactionLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beldetroReactionLayoutParentContainer,
      @NonNull BeldeTroMessageReaction beldetroReactionView) {
    this.rootView = rootView;
    this.beldetroReactionLayoutParentContainer = beldetroReactionLayoutParentContainer;
    this.beldetroReactionView = beldetroReactionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroReactionLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroReactionLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done separately so bind receives the
    // container root.
    View root = inflater.inflate(R.layout.beldetro_reaction_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroReactionLayoutContainerBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view exception.
    LinearLayout beldetroReactionLayoutParentContainer = (LinearLayout) rootView;

    int id = R.id.beldetro_reaction_view;
    BeldeTroMessageReaction beldetroReactionView = ViewBindings.findChildViewById(rootView, id);
    if (beldetroReactionView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // Reports the resource name of the missing id so the failing layout entry can be identified.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BeldetroReactionLayoutContainerBinding((LinearLayout) rootView,
        beldetroReactionLayoutParentContainer, beldetroReactionView);
  }
}
