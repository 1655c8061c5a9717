/*
 * Wraps one row of a personal activity list whose root is a RelativeLayout holding ten required
 * children, among them an AMPSeekBar for progress and a ProgramTextView. It exposes the same ten
 * field names and types as ListActivityItemBinding, bound from list_my_activity_item instead of
 * list_activity_item. Both inflate overloads finish in bind. bind checks the children one by one
 * in declaration order and throws on the first absence with that id's resource name, so any
 * returned instance has all ten fields non-null.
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

public final class ListMyActivityItemBinding implements ViewBinding {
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
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private ListMyActivityItemBinding(@NonNull RelativeLayout rootView,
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
  public static ListMyActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the inflater from attaching. Attachment
    // happens in the next step only on request, which needs parent non-null.
    View root = inflater.inflate(R.layout.list_my_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMyActivityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sets id first, then breaks on null. Trace: if sbProgress is missing, the four
    // earlier views are found, id becomes R.id.sbProgress, the break skips the rest, and the
    // message names that id.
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
      // Only presence is required; the divider is accepted as any View subclass.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.sbProgress;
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
      // The assignment casts to ProgramTextView, so a plain TextView under this id would raise
      // ClassCastException rather than the missing-view message.
      ProgramTextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvRequiredPoint;
      TextView tvRequiredPoint = rootView.findViewById(id);
      if (tvRequiredPoint == null) {
        break missingId;
      }

      // The root cast happens last, after all ten lookups succeed.
      return new ListMyActivityItemBinding((RelativeLayout) rootView, icGroup, imgResource,
          layoutPointHeader, lineView, sbProgress, tvActivityPoint, tvActivityTile, tvProgressText,
          tvRequired, tvRequiredPoint);
    }
    // getResourceName returns the package:type/entry form, giving a readable name in place of the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
