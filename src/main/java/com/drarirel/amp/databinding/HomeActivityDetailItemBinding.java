/*
 * Gives typed access to the views of the home_activity_detail_item layout: two containers, an
 * image, a plain View, three TextViews and a ProgramTextView, all under a RelativeLayout root.
 * inflate creates the tree from the layout and delegates to bind, which can also wrap an existing
 * tree. bind resolves eight ids in order. It returns a binding that holds every view as a final
 * field, or throws a NullPointerException naming the first id it could not find.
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

public final class HomeActivityDetailItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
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
   * Typed only as View, so callers get just the base View API for it unless they cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvPoint;

  /**
   * The looked-up view is assigned to this type, so if that id holds some other view class, bind
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ProgramTextView tvRequired;

  @NonNull
  public final TextView tvRequiredPoint;

  @NonNull
  public final TextView tvTile;

  private HomeActivityDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout icGroup, @NonNull ImageView imgActivityBackground,
      @NonNull RelativeLayout layoutPointHeader, @NonNull View lineView,
      @NonNull TextView tvPoint, @NonNull ProgramTextView tvRequired,
      @NonNull TextView tvRequiredPoint, @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.icGroup = icGroup;
    this.imgActivityBackground = imgActivityBackground;
    this.layoutPointHeader = layoutPointHeader;
    this.lineView = lineView;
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
  public static HomeActivityDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done separately by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling through to the
    // throw. If all eight views are found, the method returns from inside the block.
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
      // findViewById searches the root and all descendants, so each id only has to exist somewhere
      // in the tree.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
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

      // The root itself is cast rather than found by id. A non-RelativeLayout root throws
      // ClassCastException here, after all eight lookups succeed.
      return new HomeActivityDetailItemBinding((RelativeLayout) rootView, icGroup,
          imgActivityBackground, layoutPointHeader, lineView, tvPoint, tvRequired,
          tvRequiredPoint, tvTile);
    }
    // id holds the id of the failed lookup. For example, if tvRequired is missing, the five
    // lookups before it pass, id is R.id.tvRequired, and the message is the fixed prefix followed
    // by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
