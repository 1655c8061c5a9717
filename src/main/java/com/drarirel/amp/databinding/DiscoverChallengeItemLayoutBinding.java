/*
 * Binds the discover challenge item layout, whose top view is a `CardView`, to an image, a
 * `FrameLayout` found by the id `rootView`, and two text views. `inflate` builds the tree from the
 * layout resource and hands it to `bind`. `bind` finds each child by id, in field order, and
 * throws naming the first one absent. Callers use the public final fields, and `getRoot` for the
 * card.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class DiscoverChallengeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  private DiscoverChallengeItemLayoutBinding(@NonNull CardView rootView_,
      @NonNull ImageView imgBackground, @NonNull FrameLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPoint) {
    this.rootView_ = rootView_;
    this.imgBackground = imgBackground;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static DiscoverChallengeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverChallengeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done next and only when
    // `attachToParent` is true, which needs `parent` to be non-null.
    View root = inflater.inflate(R.layout.discover_challenge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverChallengeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Called `rootView2` because the parameter already has the name `rootView`. The search
      // covers the card itself and everything beneath it.
      FrameLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast needs the top element to be a `CardView`, or it
      // throws `ClassCastException`.
      return new DiscoverChallengeItemLayoutBinding((CardView) rootView, imgBackground, rootView2,
          tvName, tvPoint);
    }
    // `id` still holds the value set just before the failed lookup, and `getResourceName` makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
