/*
 * Wraps the reconnect holder layout so callers reach its login button, login container and title
 * text through typed fields instead of repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind is also the entry point for a tree inflated elsewhere. It looks
 * up each child by id in a fixed order and either builds the holder with all three views or throws
 * naming the first id not found, so a returned instance never holds a null field.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class LimeadeReconnectHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bntLogin;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvTitle;

  private LimeadeReconnectHolderBinding(@NonNull LinearLayout rootView, @NonNull Button bntLogin,
      @NonNull LinearLayout llLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bntLogin = bntLogin;
    this.llLogin = llLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimeadeReconnectHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimeadeReconnectHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.limeade_reconnect_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimeadeReconnectHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.bntLogin;
      Button bntLogin = rootView.findViewById(id);
      if (bntLogin == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LimeadeReconnectHolderBinding((LinearLayout) rootView, bntLogin, llLogin,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
