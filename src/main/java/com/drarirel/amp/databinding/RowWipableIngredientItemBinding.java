/*
 * Binds the children of a swipeable ingredient row whose root is a SwipeLayout. These are a
 * content area with name and quantity text, a not-match icon in its own FrameLayout, and a delete
 * RelativeLayout with an image. inflate builds the row from its layout and passes the root to
 * bind, which finds seven children by id and fills swipeLayout from the root itself. A binding is
 * returned only when all seven lookups succeed; otherwise bind throws naming the first id it could
 * not find. rootView and swipeLayout end up pointing to the same object.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.daimajia.swipe.SwipeLayout;

public final class RowWipableIngredientItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivNotMatch;

  @NonNull
  public final FrameLayout notMatchIconContainer;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  private RowWipableIngredientItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull RelativeLayout deleteBtn,
      @NonNull ImageView imgDelete, @NonNull ImageView ivNotMatch,
      @NonNull FrameLayout notMatchIconContainer, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvName, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.deleteBtn = deleteBtn;
    this.imgDelete = imgDelete;
    this.ivNotMatch = ivNotMatch;
    this.notMatchIconContainer = notMatchIconContainer;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWipableIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent supplying layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_wipable_ingredient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWipableIngredientItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order sets the message: with contentContainer present but deleteBtn and tvName both
      // absent, id still holds deleteBtn's id at the break.
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ivNotMatch;
      ImageView ivNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotMatch == null) {
        break missingId;
      }

      id = R.id.notMatchIconContainer;
      FrameLayout notMatchIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (notMatchIconContainer == null) {
        break missingId;
      }

      // No lookup and no missing-id check here: the root is cast directly. A root that is not a
      // SwipeLayout fails with a ClassCastException before tvName is looked up.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new RowWipableIngredientItemBinding((SwipeLayout) rootView, contentContainer, deleteBtn,
          imgDelete, ivNotMatch, notMatchIconContainer, swipeLayout, tvName, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
