/*
 * Binds the v2_point_history_required_level layout to its CardView root, a RecyclerView and a
 * title TextView. inflate builds the tree and delegates to bind. bind creates the holder only if
 * both views exist, and otherwise throws a NullPointerException naming the missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class V2PointHistoryRequiredLevelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private V2PointHistoryRequiredLevelBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2PointHistoryRequiredLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2PointHistoryRequiredLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root matching LayoutParams. The
    // addView call then attaches it only on request, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_point_history_required_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2PointHistoryRequiredLevelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind receives anything other than the
      // layout's root.
      return new V2PointHistoryRequiredLevelBinding((CardView) rootView, recyclerView, tvTitle);
    }
    // If recycler_view is absent, id still holds R.id.recycler_view and tv_title is never looked
    // up, so only that first name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
