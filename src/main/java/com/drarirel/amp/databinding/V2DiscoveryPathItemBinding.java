/*
 * Exposes the seven child views of the discovery path item, a card with a background image, a
 * point header, a divider line and three text views, all under a RelativeLayout root. inflate
 * always inflates without attaching and then calls bind. bind resolves every field by ID in a
 * fixed order: card_view, imgPathBackground, layoutPointHeader, lineView, tvPathName, tvRequired,
 * tvRequiredPoint. The first ID that cannot be found ends the lookup with an exception naming it.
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

public final class V2DiscoveryPathItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the layout ID card_view, which differs from the field name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgPathBackground;

  @NonNull
  public final RelativeLayout layoutPointHeader;

  /**
   * Typed only as View, so any view class carrying the lineView ID satisfies this binding.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvPathName;

  @NonNull
  public final ProgramTextView tvRequired;

  @NonNull
  public final TextView tvRequiredPoint;

  private V2DiscoveryPathItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgPathBackground, @NonNull RelativeLayout layoutPointHeader,
      @NonNull View lineView, @NonNull TextView tvPathName, @NonNull ProgramTextView tvRequired,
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
  public static V2DiscoveryPathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DiscoveryPathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as this layout's own root. A true attachToParent then needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.v2_discovery_path_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DiscoveryPathItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error path can report exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.card_view;
      // findViewById searches rootView and all its descendants, and its generic return is cast to
      // the declared type at this assignment. A view with this ID but of another class throws
      // ClassCastException here rather than returning null.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgPathBackground;
      ImageView imgPathBackground = rootView.findViewById(id);
      if (imgPathBackground == null) {
        // Each break skips all later lookups. If imgPathBackground and tvPathName were both
        // missing, only imgPathBackground would be reported.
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
      // If the view with this ID is not a ProgramTextView, the assignment throws
      // ClassCastException instead of reaching the null check.
      ProgramTextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvRequiredPoint;
      TextView tvRequiredPoint = rootView.findViewById(id);
      if (tvRequiredPoint == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, which getRoot then returns without
      // another check.
      return new V2DiscoveryPathItemBinding((RelativeLayout) rootView, cardView, imgPathBackground,
          layoutPointHeader, lineView, tvPathName, tvRequired, tvRequiredPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
