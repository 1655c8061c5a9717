/*
 * Binds the form edit-text layout: a LinearLayout root that doubles as the input container, with
 * one EditText inside. inflate creates the tree and passes it to bind, which checks for the
 * EditText and wraps both views.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatMaterialFromEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cometchatFormBubbleInputContainer;

  @NonNull
  public final EditText formEditExt;

  private CometchatMaterialFromEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cometchatFormBubbleInputContainer, @NonNull EditText formEditExt) {
    this.rootView = rootView;
    this.cometchatFormBubbleInputContainer = cometchatFormBubbleInputContainer;
    this.formEditExt = formEditExt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMaterialFromEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMaterialFromEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params for
    // that parent without adding it twice.
    View root = inflater.inflate(R.layout.cometchat_material_from_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMaterialFromEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is the root view itself. Because this cast happens before any lookup,
      // a root that is not a LinearLayout throws ClassCastException even when the EditText exists.
      LinearLayout cometchatFormBubbleInputContainer = (LinearLayout) rootView;

      id = R.id.form_edit_ext;
      EditText formEditExt = ViewBindings.findChildViewById(rootView, id);
      if (formEditExt == null) {
        break missingId;
      }

      // The rootView field and cometchatFormBubbleInputContainer end up pointing at the same
      // object, so a change made through one is visible through the other.
      return new CometchatMaterialFromEdittextBinding((LinearLayout) rootView,
          cometchatFormBubbleInputContainer, formEditExt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
