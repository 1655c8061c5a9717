/*
 * Binds the button layout, a LinearLayout root holding a floating action button, a relative
 * container, a text label and an icon image. inflate inflates the layout and passes the root to
 * bind, which resolves the four children by id in declaration order and builds the instance
 * through the private constructor. A child that cannot be found stops the lookups and raises a
 * NullPointerException naming that child's resource id, so no instance is built with a null field.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CometchatButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton button;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public static CometchatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build the root's layout params from, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the one shared error path with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.button;
      FloatingActionButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new CometchatButtonBinding((LinearLayout) rootView, button, buttonContainer,
          buttonText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CometchatButtonBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton button, @NonNull RelativeLayout buttonContainer,
      @NonNull TextView buttonText, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.buttonText = buttonText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
