/*
 * Binds the two named children of a search-ingredient row, an image and a name label, under a
 * LinearLayout root. inflate creates the row from its layout and passes the root to bind. bind
 * finds each child by id and builds the binding, or throws naming the first child that is missing.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class RowSearchIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExisted;

  @NonNull
  public final TextView tvName;

  private RowSearchIngredientBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExisted,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivExisted = ivExisted;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it must be non-null if attachToParent is true,
    // since the root is then added to it directly.
    View root = inflater.inflate(R.layout.row_search_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchIngredientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivExisted is checked first, so when both children are absent the exception reports
      // ivExisted.
      id = R.id.ivExisted;
      ImageView ivExisted = ViewBindings.findChildViewById(rootView, id);
      if (ivExisted == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowSearchIngredientBinding((LinearLayout) rootView, ivExisted, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
