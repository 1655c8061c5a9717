/*
 * Gives typed access to the views of the home_my_activity_item layout under a RelativeLayout root:
 * two containers, an image, a plain View, an AMPSeekBar, four TextViews and a ProgramTextView.
 * inflate builds the tree from the layout resource and hands it to bind, which can also wrap an
 * existing tree. bind looks up ten ids in a fixed order and stores each view in a final public
 * field. It throws a NullPointerException naming the first id that cannot be found, so a binding
 * is returned only when all ten views are present.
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
import com.drarirel.amp.uicomponent.AMPSeekBar;

public final class HomeMyActivityItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and filled by casting the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout icGroup;

  @NonNull
  public final ImageView imgResource;

  @NonNull
  public final RelativeLayout layoutPointHeader;

  /**
   * Held as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * A custom seek bar type. The view under this id must be an AMPSeekBar, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AMPSeekBar sbProgress;

  @NonNull
  public final TextView tvActivityPoint;

  @NonNull
  public final TextView tvActivityTile;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final ProgramTextView tvRequired;

  @NonNull
  public final TextView tvRequiredPoint;

  private HomeMyActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout icGroup, @NonNull ImageView imgResource,
      @NonNull RelativeLayout layoutPointHeader, @NonNull View lineView,
      @NonNull AMPSeekBar sbProgress, @NonNull TextView tvActivityPoint,
      @NonNull TextView tvActivityTile, @NonNull TextView tvProgressText,
      @NonNull ProgramTextView tvRequired, @NonNull TextView tvRequiredPoint) {
    this.rootView = rootView;
    this.icGroup = icGroup;
    this.imgResource = imgResource;
    this.layoutPointHeader = layoutPointHeader;
    this.lineView = lineView;
    this.sbProgress = sbProgress;
    this.tvActivityPoint = tvActivityPoint;
    this.tvActivityTile = tvActivityTile;
    this.tvProgressText = tvProgressText;
    this.tvRequired = tvRequired;
    this.tvRequiredPoint = tvRequiredPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, since attach is false. addView
    // attaches afterwards when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.home_my_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyActivityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a complete set
    // of ten views reaches the return inside it.
    missingId: {
      id = R.id.icGroup;
      LinearLayout icGroup = rootView.findViewById(id);
      if (icGroup == null) {
        break missingId;
      }

      id = R.id.imgResource;
      ImageView imgResource = rootView.findViewById(id);
      if (imgResource == null) {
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

      id = R.id.sbProgress;
      // Each lookup is assigned to its declared type, so a view with the right id but another
      // class fails with ClassCastException rather than the missing-view message.
      AMPSeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvActivityPoint;
      TextView tvActivityPoint = rootView.findViewById(id);
      if (tvActivityPoint == null) {
        break missingId;
      }

      id = R.id.tvActivityTile;
      TextView tvActivityTile = rootView.findViewById(id);
      if (tvActivityTile == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = rootView.findViewById(id);
      if (tvProgressText == null) {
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

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // after every lookup has passed.
      return new HomeMyActivityItemBinding((RelativeLayout) rootView, icGroup, imgResource,
          layoutPointHeader, lineView, sbProgress, tvActivityPoint, tvActivityTile, tvProgressText,
          tvRequired, tvRequiredPoint);
    }
    // Only the first miss is named. If sbProgress and tvRequired were both missing, the search
    // would stop at sbProgress, the fifth id, and tvRequired would be reported only once
    // sbProgress exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
