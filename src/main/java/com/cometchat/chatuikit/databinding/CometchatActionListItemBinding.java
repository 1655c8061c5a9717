/*
 * Binds a single action list row: a LinearLayout root with a divider, an icon, an inner layout and
 * a text label. bind resolves the four children in a fixed order and stops at the first one
 * missing, so only that ID appears in the error even if several are absent. The inflate overloads
 * funnel into bind, making it the one place where the layout's structure is checked.
 */
package com.cometchat.chatuikit.databinding;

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

import com.cometchat.chatuikit.R;

public final class CometchatActionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public static CometchatActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static CometchatActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_action_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  private CometchatActionListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull LinearLayout layout, @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.layout = layout;
    this.text = text;
  }

  @NonNull
  public static CometchatActionListItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found. For example, if divider and icon resolve but layout does not, the message names the
    // layout ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All four children are non-null by this point, matching the @NonNull fields.
      return new CometchatActionListItemBinding((LinearLayout) rootView, divider, icon, layout,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
