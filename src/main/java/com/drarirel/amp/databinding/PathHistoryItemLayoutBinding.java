/*
 * Holds the inflated path_history_item_layout tree: its RelativeLayout root and ten child views,
 * each looked up once. Both inflate overloads end in bind, which can also wrap a view the caller
 * already has, so every path builds the binding in the same place. Later code reads the fields
 * instead of calling findViewById again. A binding is only built when all ten lookups succeed, so
 * each public field is non-null for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.AMPSeekBar;

public final class PathHistoryItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View checkIcon;

  @NonNull
  public final ImageView imgPathBackground;

  @NonNull
  public final RelativeLayout layoutPointHeader;

  @NonNull
  public final View lineView;

  /**
   * bind assigns the found view to this AMPSeekBar type, so the layout's view with this ID must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AMPSeekBar sbProgress;

  @NonNull
  public final TextView tvPathName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ProgramTextView tvRequired;

  @NonNull
  public final View viewLine;

  private PathHistoryItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View checkIcon,
      @NonNull ImageView imgPathBackground, @NonNull RelativeLayout layoutPointHeader,
      @NonNull View lineView, @NonNull AMPSeekBar sbProgress, @NonNull TextView tvPathName,
      @NonNull TextView tvPoint, @NonNull TextView tvProgress, @NonNull ProgramTextView tvRequired,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.imgPathBackground = imgPathBackground;
    this.layoutPointHeader = layoutPointHeader;
    this.lineView = lineView;
    this.sbProgress = sbProgress;
    this.tvPathName = tvPathName;
    this.tvPoint = tvPoint;
    this.tvProgress = tvProgress;
    this.tvRequired = tvRequired;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching, when asked
    // for, is done by hand below. When attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.path_history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Looks up IDs in a fixed order inside a labeled block. The first null result breaks out with
    // id still holding that ID. For example, if checkIcon is found but imgPathBackground is not,
    // id ends as R.id.imgPathBackground and the message names that view.
    missingId: {
      id = R.id.checkIcon;
      View checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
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

      id = R.id.sbProgress;
      AMPSeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvPathName;
      TextView tvPathName = rootView.findViewById(id);
      if (tvPathName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      ProgramTextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new PathHistoryItemLayoutBinding((RelativeLayout) rootView, checkIcon,
          imgPathBackground, layoutPointHeader, lineView, sbProgress, tvPathName, tvPoint,
          tvProgress, tvRequired, viewLine);
    }
    // Turns the failing ID into its full resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
