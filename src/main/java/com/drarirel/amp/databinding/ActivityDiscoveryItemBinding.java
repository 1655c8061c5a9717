/*
 * Binds the activity_discovery_item layout, rooted at a RelativeLayout, to ten typed children,
 * including a card, an icon group, a background image, a point header and several text views. The
 * inflate overloads build the tree and delegate to bind. bind looks up each id in a fixed order
 * and builds the binding only when all ten are found. Otherwise it throws a NullPointerException
 * that names the first missing view.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityDiscoveryItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated root to RelativeLayout, so any other root
   * class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.card_view, the only field in this binding whose name differs from its id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout icGroup;

  @NonNull
  public final ImageView imgActivityBackground;

  @NonNull
  public final RelativeLayout layoutPointHeader;

  /**
   * Typed as plain View, so any widget under the lineView id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvPoint;

  /**
   * Typed as ProgramTextView, so a plain TextView under the tvRequired id would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final ProgramTextView tvRequired;

  @NonNull
  public final TextView tvRequiredPoint;

  @NonNull
  public final TextView tvTile;

  private ActivityDiscoveryItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout icGroup, @NonNull ImageView imgActivityBackground,
      @NonNull RelativeLayout layoutPointHeader, @NonNull View lineView,
      @NonNull RelativeLayout rlView, @NonNull TextView tvPoint, @NonNull ProgramTextView tvRequired,
      @NonNull TextView tvRequiredPoint, @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icGroup = icGroup;
    this.imgActivityBackground = imgActivityBackground;
    this.layoutPointHeader = layoutPointHeader;
    this.lineView = lineView;
    this.rlView = rlView;
    this.tvPoint = tvPoint;
    this.tvRequired = tvRequired;
    this.tvRequiredPoint = tvRequiredPoint;
    this.tvTile = tvTile;
  }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ActivityDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_discovery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from card_view through tvTile; if cardView is present but icGroup is not, id
    // holds R.id.icGroup and the remaining eight views are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icGroup;
      LinearLayout icGroup = rootView.findViewById(id);
      if (icGroup == null) {
        break missingId;
      }

      id = R.id.imgActivityBackground;
      ImageView imgActivityBackground = rootView.findViewById(id);
      if (imgActivityBackground == null) {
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

      id = R.id.rlView;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      ProgramTextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvRequiredPoint;
      TextView tvRequiredPoint = rootView.findViewById(id);
      if (tvRequiredPoint == null) {
        break missingId;
      }

      id = R.id.tvTile;
      TextView tvTile = rootView.findViewById(id);
      if (tvTile == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null; the root is then cast to
      // RelativeLayout.
      return new ActivityDiscoveryItemBinding((RelativeLayout) rootView, cardView, icGroup,
          imgActivityBackground, layoutPointHeader, lineView, rlView, tvPoint, tvRequired,
          tvRequiredPoint, tvTile);
    }
    // The resource name, such as the card_view entry, makes the exception message point at the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
