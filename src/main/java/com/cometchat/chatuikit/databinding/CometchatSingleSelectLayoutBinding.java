/*
 * Inflates the single select layout and holds its root LinearLayout, its radio group and its title
 * text. The inflate methods build the tree and call bind, and bind can also be used on a tree
 * inflated elsewhere. bind finds the radio group, then the title, and throws a
 * NullPointerException naming the first one missing.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatSingleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public static CometchatSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getRootView, widened to View for the ViewBinding interface.
    return getRootView();
  }

  @NonNull
  public static CometchatSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the return value is the layout root and the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.cometchat_single_select_layout, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private CometchatSingleSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
  }

  @NonNull
  public static CometchatSingleSelectLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.radio_group;
      // The radio group is looked up before the title, so a layout lacking both reports
      // radio_group.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CometchatSingleSelectLayoutBinding((LinearLayout) rootView, radioGroup,
          titleText);
    }
    // id still holds the resource that failed, and getResourceName expands it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
