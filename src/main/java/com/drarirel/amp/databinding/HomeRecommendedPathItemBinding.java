/*
 * Binds the recommended-path item layout: a RelativeLayout root holding a card, background image,
 * point header, divider and three text views. inflate turns the layout resource into a view tree
 * and always ends in bind. bind resolves each child id under the root in a fixed order and builds
 * the binding only when every lookup returned a view. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class HomeRecommendedPathItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgPathBackground;

  @NonNull
  public final RelativeLayout layoutPointHeader;

  /**
   * Declared as plain View, so this id may sit on a view of any class.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvPathName;

  @NonNull
  public final ProgramTextView tvRequired;

  @NonNull
  public final TextView tvRequiredPoint;

  private HomeRecommendedPathItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgPathBackground,
      @NonNull RelativeLayout layoutPointHeader, @NonNull View lineView,
      @NonNull TextView tvPathName, @NonNull ProgramTextView tvRequired,
      @NonNull TextView tvRequiredPoint) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPathBackground = imgPathBackground;
    this.layoutPointHeader = layoutPointHeader;
    this.lineView = lineView;
    this.tvPathName = tvPathName;
    this.tvRequired = tvRequired;
    this.tvRequiredPoint = tvRequiredPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendedPathItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches and passes no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendedPathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root, which is what bind needs even when a
    // parent is given.
    View root = inflater.inflate(R.layout.home_recommended_path_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendedPathItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // When several children are missing, only the first in this order is reported. Here that is
      // card_view.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgPathBackground;
      ImageView imgPathBackground = rootView.findViewById(id);
      if (imgPathBackground == null) {
        break missingId;
      }

      id = R.id.layoutPointHeader;
      RelativeLayout layoutPointHeader = rootView.findViewById(id);
      if (layoutPointHeader == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvPathName;
      TextView tvPathName = rootView.findViewById(id);
      if (tvPathName == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      // The assignment casts the found view to ProgramTextView, so a different class at this id
      // throws ClassCastException.
      ProgramTextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvRequiredPoint;
      TextView tvRequiredPoint = rootView.findViewById(id);
      if (tvRequiredPoint == null) {
        break missingId;
      }

      // All seven children were found; the root is cast to RelativeLayout, which fails if the
      // layout's top element has another type.
      return new HomeRecommendedPathItemBinding((RelativeLayout) rootView, cardView,
          imgPathBackground, layoutPointHeader, lineView, tvPathName, tvRequired, tvRequiredPoint);
    }
    // id holds whichever id broke the block; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
