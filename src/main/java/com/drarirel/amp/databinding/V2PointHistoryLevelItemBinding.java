/*
 * Binds the v2_point_history_level_item layout, whose root is a CardView, to five typed child
 * views. Both inflate overloads end in bind, which finds each view by id in a fixed order. The
 * instance is built only when all five are present; otherwise bind throws a NullPointerException
 * that names the first missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPWebView;

public final class V2PointHistoryLevelItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AMPWebView tvDescription;

  @NonNull
  public final TextView tvInfoDetail;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  private V2PointHistoryLevelItemBinding(@NonNull CardView rootView,
      @NonNull AMPWebView tvDescription, @NonNull TextView tvInfoDetail,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvInfoDetail = tvInfoDetail;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2PointHistoryLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2PointHistoryLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's LayoutParams. Attaching happens separately
    // through addView, so a null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.v2_point_history_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2PointHistoryLevelItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.tv_description;
      // findViewById is generic, so the assignment casts the result to AMPWebView. A view with
      // this id but of another type fails with ClassCastException, not with the missing-view
      // message.
      AMPWebView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_info_detail;
      TextView tvInfoDetail = rootView.findViewById(id);
      if (tvInfoDetail == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // R.id.tv_title is also looked up by other bindings. The search is scoped to this rootView,
      // so it finds only this layout's title.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast requires rootView to be the layout's top element.
      return new V2PointHistoryLevelItemBinding((CardView) rootView, tvDescription, tvInfoDetail,
          tvInfoTitle, tvLevel, tvTitle);
    }
    // Runs only after a break from the block above, with id left at the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
