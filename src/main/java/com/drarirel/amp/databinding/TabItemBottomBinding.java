/*
 * Binds the tab_item_bottom layout, a RelativeLayout with an icon, an llTab container and two
 * texts, into final typed fields. The one-argument inflate delegates to the three-argument form
 * with no parent. That form inflates the layout and then calls bind, which looks up each child by
 * ID and throws on the first one missing.
 */
package com.drarirel.amp.databinding;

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

import com.drarirel.amp.R;

public final class TabItemBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTabIcon;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTabName;

  private TabItemBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTabIcon,
      @NonNull LinearLayout llTab, @NonNull TextView tvBadge, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.imgTabIcon = imgTabIcon;
    this.llTab = llTab;
    this.tvBadge = tvBadge;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout root are not applied, since there is no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // naming the missing view. For example, id names tvBadge when the icon and llTab resolve but
    // the badge does not.
    missingId: {
      id = R.id.imgTabIcon;
      ImageView imgTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTabIcon == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // getRoot returns this RelativeLayout, so the cast throws ClassCastException if the layout
      // root is of another type.
      return new TabItemBottomBinding((RelativeLayout) rootView, imgTabIcon, llTab, tvBadge,
          tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
