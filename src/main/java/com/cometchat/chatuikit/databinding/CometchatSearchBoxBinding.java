/*
 * Inflates the search box layout and keeps typed references to its root LinearLayout, its text
 * input and its two icons. Both inflate overloads end in bind, and bind can also wrap a tree that
 * is already inflated. bind looks up each child by ID and builds the holder only when all three
 * are found. If a child is missing, binding stops with a NullPointerException that names that
 * child's resource.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.textfield.TextInputEditText;

public final class CometchatSearchBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  private CometchatSearchBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, so
    // the caller must attach and size the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, so the returned view is
    // the layout's root and not the parent; the parent here only supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.cometchat_search_box, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatSearchBoxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CometchatSearchBoxBinding((LinearLayout) rootView, etSearch, ivClear, ivSearch);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/name form, so the
    // message names the exact child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
