/*
 * Wraps the user list's sticky header layout. inflate builds the view tree and hands it to bind,
 * which finds the title text view and stores it in final fields alongside the root. Because the
 * root is a RelativeLayout, rootView and stickyView hold the same object. A layout with no title
 * makes bind throw, so it never returns a half-filled binding.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatUserListStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout stickyView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static CometchatUserListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters. When
   * attachToParent is true, the method adds the view itself, which means a true flag needs a
   * non-null parent or addView fails.
   */
  @NonNull
  public static CometchatUserListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_user_list_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private CometchatUserListStickyHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout stickyView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stickyView = stickyView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CometchatUserListStickyHeaderBinding bind(@NonNull View rootView) {
    // The root view itself serves as the sticky view.
    RelativeLayout stickyView = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CometchatUserListStickyHeaderBinding((RelativeLayout) rootView, stickyView,
          tvTitle);
    }
    // getResourceName gives a full name ending in id/tv_title, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
