/*
 * Binds the recommended-activity item layout, a RelativeLayout root with nine required child views
 * held as public final fields. inflate builds the tree from the layout resource and passes its
 * root to bind. bind can also be called directly on a tree that was inflated by other means. Every
 * child is checked before the binding is constructed, so a returned binding never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class HomeRecommendedActivityItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout icGroup;

  @NonNull
  public final ImageView imgActivityBackground;

  @NonNull
  public final RelativeLayout layoutPointHeader;

  /**
   * Typed as plain View, so any view class found at this id is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final ProgramTextView tvRequired;

  @NonNull
  public final TextView tvRequiredPoint;

  @NonNull
  public final TextView tvTile;

  private HomeRecommendedActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout icGroup, @NonNull ImageView imgActivityBackground,
      @NonNull RelativeLayout layoutPointHeader, @NonNull View lineView,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvPoint,
      @NonNull ProgramTextView tvRequired, @NonNull TextView tvRequiredPoint,
      @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.icGroup = icGroup;
    this.imgActivityBackground = imgActivityBackground;
    this.layoutPointHeader = layoutPointHeader;
    this.lineView = lineView;
    this.rlMain = rlMain;
    this.tvPoint = tvPoint;
    this.tvRequired = tvRequired;
    this.tvRequiredPoint = tvRequiredPoint;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendedActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params come from the layout
    // file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendedActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent;
    // attachment, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.home_recommended_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendedActivityItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below.
    // Returning from inside the block is the only way to skip the throw.
    missingId: {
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

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      // findViewById's generic result is cast on assignment. A view at this id that is not a
      // ProgramTextView therefore throws ClassCastException, not the missing-view error.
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

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new HomeRecommendedActivityItemBinding((RelativeLayout) rootView, icGroup,
          imgActivityBackground, layoutPointHeader, lineView, rlMain, tvPoint, tvRequired,
          tvRequiredPoint, tvTile);
    }
    // For example, if the first eight lookups succeed and tvTile is missing, id equals R.id.tvTile
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
