/*
 * Gives typed access to the cometchat_thread_header layout: a root LinearLayout holding a nested
 * LinearLayout, a RecyclerView and a TextView, each exposed as a final field. inflate builds the
 * view tree and hands it to bind. bind resolves the three children in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so callers either get a fully
 * populated holder or none at all.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatThreadHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout repliesLayout;

  @NonNull
  public final RecyclerView rvParentBubbleView;

  @NonNull
  public final TextView tvReplies;

  private CometchatThreadHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout repliesLayout, @NonNull RecyclerView rvParentBubbleView,
      @NonNull TextView tvReplies) {
    this.rootView = rootView;
    this.repliesLayout = repliesLayout;
    this.rvParentBubbleView = rvParentBubbleView;
    this.tvReplies = tvReplies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatThreadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatThreadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the parent supply layout params
    // without adding the view. The add below happens only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.cometchat_thread_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatThreadHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order is replies_layout, rv_parent_bubble_view, tv_replies. If both replies_layout
      // and tv_replies were absent, only replies_layout would be named, because the block exits at
      // the first null.
      id = R.id.replies_layout;
      LinearLayout repliesLayout = ViewBindings.findChildViewById(rootView, id);
      if (repliesLayout == null) {
        break missingId;
      }

      id = R.id.rv_parent_bubble_view;
      RecyclerView rvParentBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (rvParentBubbleView == null) {
        break missingId;
      }

      id = R.id.tv_replies;
      TextView tvReplies = ViewBindings.findChildViewById(rootView, id);
      if (tvReplies == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws a ClassCastException if the layout root is another
      // type.
      return new CometchatThreadHeaderBinding((LinearLayout) rootView, repliesLayout,
          rvParentBubbleView, tvReplies);
    }
    // getResourceName turns the int id into its full resource name, so the message points to the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
