/*
 * Inflates the smart reply strip and holds its root, a HorizontalScrollView, together with a close
 * icon and a RecyclerView. The inflate methods pass the new tree to bind. bind resolves the close
 * icon, then the list, and constructs the holder only if both exist. Unlike most of the
 * neighbouring bindings, the root type here is not a LinearLayout.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatSmartReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static CometchatSmartReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the HorizontalScrollView root as a plain View.
    return getRootView();
  }

  @NonNull
  public static CometchatSmartReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the scroll view root, not the parent.
    View root = inflater.inflate(R.layout.cometchat_smart_reply_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public HorizontalScrollView getRootView() {
    return rootView;
  }

  private CometchatSmartReplyLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ImageView close, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CometchatSmartReplyLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.close;
      // The close icon is checked first; if it and recycler_view are both absent, only close is
      // named in the exception.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a HorizontalScrollView; a LinearLayout root here would
      // throw ClassCastException.
      return new CometchatSmartReplyLayoutBinding((HorizontalScrollView) rootView, close,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
