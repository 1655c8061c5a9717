/*
 * Binds the layout_my_food_tab_view layout to typed references: a ConstraintLayout root and the
 * RadioButtons rbTabFirst and rbTabSecond. Both inflate overloads build the tree and hand it to
 * bind. bind finds each child by id and only then calls the private constructor, so an instance
 * never holds a null child.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class LayoutMyFoodTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbTabFirst;

  @NonNull
  public final RadioButton rbTabSecond;

  private LayoutMyFoodTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbTabFirst, @NonNull RadioButton rbTabSecond) {
    this.rootView = rootView;
    this.rbTabFirst = rbTabFirst;
    this.rbTabSecond = rbTabSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFoodTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFoodTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done separately, so bind
    // receives the inflated root rather than the parent. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_my_food_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFoodTabViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rbTabFirst;
      RadioButton rbTabFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbTabFirst == null) {
        break missingId;
      }

      id = R.id.rbTabSecond;
      RadioButton rbTabSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbTabSecond == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new LayoutMyFoodTabViewBinding((ConstraintLayout) rootView, rbTabFirst, rbTabSecond);
    }
    // id still holds the failed lookup. If rbTabFirst is found but rbTabSecond is not, the message
    // carries rbTabSecond's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
