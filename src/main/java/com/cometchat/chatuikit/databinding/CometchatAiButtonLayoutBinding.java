/*
 * Binds the AI button layout, a LinearLayout root containing one ImageView, ivAiBot, into a typed
 * binding object. Callers get it either from inflate, which inflates detached, optionally attaches
 * and then binds, or by calling bind directly on an already inflated root. Either way the ivAiBot
 * lookup and the root cast decide whether a binding is produced.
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

public final class CometchatAiButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAiBot;

  @NonNull
  public static CometchatAiButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static CometchatAiButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.cometchat_ai_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  private CometchatAiButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAiBot) {
    this.rootView = rootView;
    this.ivAiBot = ivAiBot;
  }

  @NonNull
  public static CometchatAiButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ai_bot;
      ImageView ivAiBot = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBot == null) {
        break missingId;
      }

      // This line is reached only after ivAiBot is found. A root of a type other than LinearLayout
      // fails on this cast.
      return new CometchatAiButtonLayoutBinding((LinearLayout) rootView, ivAiBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
