/*
 * Binds the my_food_macronutrients_input_item layout under a ConstraintLayout root. It holds an
 * EditText for a quantity, an icon, name and max texts, a lbGam label and two plain views named
 * line and placeholder. Either inflate overload builds the view tree and passes it to bind. bind
 * finds the seven children by id in alphabetical order, wraps them in final fields and throws with
 * the first absent id's name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class MyFoodMacronutrientsInputItemBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout here and in getRoot, and bind casts the root to the same type, so the
   * layout's root must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edQuantity;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView lbGam;

  /**
   * line and placeholder are typed as plain View, so any widget under those ids passes. Only their
   * presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  /**
   * The private constructor is reached only from bind after all seven lookups are non-null, so the
   * fields are never null.
   */
  private MyFoodMacronutrientsInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edQuantity, @NonNull ImageView ivIcon, @NonNull TextView lbGam,
      @NonNull View line, @NonNull View placeholder, @NonNull TextView tvMax,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.edQuantity = edQuantity;
    this.ivIcon = ivIcon;
    this.lbGam = lbGam;
    this.line = line;
    this.placeholder = placeholder;
    this.tvMax = tvMax;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFoodMacronutrientsInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFoodMacronutrientsInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Attachment follows separately,
    // and with true it requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.my_food_macronutrients_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static MyFoodMacronutrientsInputItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Any failed check breaks here, and only then does the code below the block run, with id
    // holding that lookup's id.
    missingId: {
      // Checks run alphabetically, so with both lbGam and tvMax absent, the message names lbGam.
      id = R.id.edQuantity;
      EditText edQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edQuantity == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lbGam;
      TextView lbGam = ViewBindings.findChildViewById(rootView, id);
      if (lbGam == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once every child is found. A differently typed root
      // raises ClassCastException, not the missing-view error.
      return new MyFoodMacronutrientsInputItemBinding((ConstraintLayout) rootView, edQuantity,
          ivIcon, lbGam, line, placeholder, tvMax, tvName);
    }
    // getResourceName yields the package:id/name form, so a missing edQuantity produces a message
    // ending in id/edQuantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
