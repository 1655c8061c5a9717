/*
 * Binds a stickers layout: a LinearLayout root holding one RecyclerView. The inflate overloads
 * create the tree and pass it to bind. Bind returns an object only if the RecyclerView is found by
 * id, and otherwise throws with that id's resource name.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatFragmentStickersViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public static CometchatFragmentStickersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatFragmentStickersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cometchat_fragment_stickers_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatFragmentStickersViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvStickers;
      RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, id);
      if (rvStickers == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other type throws
      // ClassCastException.
      return new CometchatFragmentStickersViewBinding((LinearLayout) rootView, rvStickers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Reached only from bind, after rvStickers is known to be non-null.
   */
  private CometchatFragmentStickersViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStickers) {
    this.rootView = rootView;
    this.rvStickers = rvStickers;
  }
}
