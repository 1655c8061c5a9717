/*
 * Binds one popup menu row: a start icon, the item text and an end icon inside a LinearLayout
 * root. inflate creates the row from its layout resource, optionally attaches it to a parent, and
 * hands the root to bind. bind finds the icons and text by id, uses the root itself as the parent
 * layout, and throws a NullPointerException naming the first missing id.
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

public final class CometchatPopupMenuRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView menuItem;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView startIcon;

  private CometchatPopupMenuRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView endIcon,
      @NonNull TextView menuItem, @NonNull LinearLayout parentLayout, @NonNull ImageView startIcon) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.menuItem = menuItem;
    this.parentLayout = parentLayout;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatPopupMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the row gets its layout parameters only when
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatPopupMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes the root's layout
    // parameters before the optional addView below.
    View root = inflater.inflate(R.layout.cometchat_popup_menu_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatPopupMenuRowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its id below.
    int id;
    // Order of checks is end_icon, menu_item, start_icon, so with all three missing the error
    // names end_icon.
    missingId: {
      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.menu_item;
      TextView menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      // The parent layout is the root itself, taken by a cast; it leaves id untouched, so a later
      // missing start_icon is still reported by its own id.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      return new CometchatPopupMenuRowBinding((LinearLayout) rootView, endIcon, menuItem,
          parentLayout, startIcon);
    }
    // getResourceName resolves the id of the failed lookup into the readable name placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
