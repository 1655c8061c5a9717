/*
 * Wraps the scope-change list item, a LinearLayout root holding a radio button and a role label,
 * so callers reach both children through typed fields. Instances come only from inflate or bind:
 * inflate builds the view tree and hands its root to bind, which resolves the two children and
 * throws if either is absent.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatListScopeChangeItemRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView textViewRole;

  private CometchatListScopeChangeItemRadioBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextView textViewRole) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.textViewRole = textViewRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatListScopeChangeItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatListScopeChangeItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching by hand
    // afterwards means the returned root is always the item itself, never the parent.
    View root = inflater.inflate(R.layout.cometchat_list_scope_change_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatListScopeChangeItemRadioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run radio button first, then label. The first one missing breaks out with id still
    // set to its id, so only that view is named in the error.
    missingId: {
      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textViewRole;
      TextView textViewRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewRole == null) {
        break missingId;
      }

      // The layout's top-level view must be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new CometchatListScopeChangeItemRadioBinding((LinearLayout) rootView, radioButton,
          textViewRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
