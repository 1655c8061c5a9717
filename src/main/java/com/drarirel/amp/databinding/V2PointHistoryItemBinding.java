/*
 * Binds a ConstraintLayout-rooted item with a plain View and three TextViews. inflate builds the
 * tree from R.layout.v2_point_history_item, attaches it to the parent only when asked, and
 * delegates to bind. bind finds the four children by ID in order and either constructs the binding
 * or throws, naming the first missing ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class V2PointHistoryItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public View topLine;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvPoint;

  @NonNull
  public TextView tvTime;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private V2PointHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View topLine,
      @NonNull TextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
  }

  @NonNull
  public static V2PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; attachToParent decides whether addView runs
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.v2_point_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2PointHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new V2PointHistoryItemBinding((ConstraintLayout) rootView, topLine, tvName, tvPoint,
          tvTime);
    }
    // For a missing tvTime, id still holds R.id.tvTime here, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
