/*
 * Wraps one activity list row laid out in a RelativeLayout, exposing ten child views: an icon
 * group, an image, a point header, a divider line, a custom seek bar, and several text views
 * including a ProgramTextView. Both inflate overloads end in bind, so every way of getting an
 * instance runs the same ten lookups. bind resolves the children in declaration order and stops at
 * the first id that findViewById cannot find in the root or its descendants, reporting that id's
 * resource name. Later ids are not checked, so fixing one missing view may reveal the next.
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

public final class ListActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout icGroup;

  @NonNull
  public final ImageView imgResource;

  @NonNull
  public final RelativeLayout layoutPointHeader;

  @NonNull
  public final View lineView;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListActivityItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout icGroup,
      @NonNull ImageView imgResource, @NonNull RelativeLayout layoutPointHeader,
      @NonNull View lineView, @NonNull AMPSeekBar sbProgress, @NonNull TextView tvActivityPoint,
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
  public static ListActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it while leaving the view
    // unattached; the explicit addView below does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.list_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActivityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, and a break leaves it pointing at the failed one.
    // Example: if imgResource is absent, id equals R.id.imgResource when control reaches the
    // throw, and the icGroup already found is discarded.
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
      // Typed as plain View, so the divider may be any view class in the layout; only its presence
      // is checked.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      // findViewById's generic result is cast to AMPSeekBar at this assignment, so a view of
      // another class under this id throws ClassCastException instead of the missing-view error.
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

      // rootView is cast to RelativeLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ListActivityItemBinding((RelativeLayout) rootView, icGroup, imgResource,
          layoutPointHeader, lineView, sbProgress, tvActivityPoint, tvActivityTile, tvProgressText,
          tvRequired, tvRequiredPoint);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
