/*
 * Wraps a layout whose root is a CardView and exposes eleven descendant views plus the root itself
 * as typed fields. Inflation goes through the two inflate overloads into bind. bind resolves the
 * views by ID in field order, stops at the first one that is absent, and throws with its resource
 * name. Unlike the other fields, mainView is not found by ID. It is the root view cast to
 * CardView, so mainView and getRoot() return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSeekBar;

public final class V2MenuPathCardItemBinding implements ViewBinding {
  /**
   * The same object as mainView, since bind assigns both from the one root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgCompleted;

  @NonNull
  public final ImageView imgPathBackground;

  @NonNull
  public final ImageView imgRevive;

  @NonNull
  public final LinearLayout llPathInfo;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * No ID lookup backs this field; changing mainView changes the root card, because both refer to
   * one view.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final RelativeLayout rrImage;

  @NonNull
  public final AMPSeekBar sbProgress;

  @NonNull
  public final TextView tvPathName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, after all eleven lookups have succeeded.
   */
  private V2MenuPathCardItemBinding(@NonNull CardView rootView, @NonNull ImageView imgCategory,
      @NonNull ImageView imgCompleted, @NonNull ImageView imgPathBackground,
      @NonNull ImageView imgRevive, @NonNull LinearLayout llPathInfo,
      @NonNull LinearLayout llProgress, @NonNull CardView mainView,
      @NonNull RelativeLayout rrImage, @NonNull AMPSeekBar sbProgress,
      @NonNull TextView tvPathName, @NonNull TextView tvProgress, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgCompleted = imgCompleted;
    this.imgPathBackground = imgPathBackground;
    this.imgRevive = imgRevive;
    this.llPathInfo = llPathInfo;
    this.llProgress = llProgress;
    this.mainView = mainView;
    this.rrImage = rrImage;
    this.sbProgress = sbProgress;
    this.tvPathName = tvPathName;
    this.tvProgress = tvProgress;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2MenuPathCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false for attachToParent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MenuPathCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the layout params of the root.
    View root = inflater.inflate(R.layout.v2_menu_path_card_item, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MenuPathCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgCompleted;
      ImageView imgCompleted = rootView.findViewById(id);
      if (imgCompleted == null) {
        break missingId;
      }

      id = R.id.imgPathBackground;
      ImageView imgPathBackground = rootView.findViewById(id);
      if (imgPathBackground == null) {
        break missingId;
      }

      id = R.id.imgRevive;
      ImageView imgRevive = rootView.findViewById(id);
      if (imgRevive == null) {
        break missingId;
      }

      id = R.id.llPathInfo;
      LinearLayout llPathInfo = rootView.findViewById(id);
      if (llPathInfo == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      // The root itself is used as mainView with no findViewById call, so no ID can be missing at
      // this step; a root that is not a CardView throws ClassCastException here, before rrImage
      // and later views are checked.
      CardView mainView = (CardView) rootView;

      id = R.id.rrImage;
      RelativeLayout rrImage = rootView.findViewById(id);
      if (rrImage == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      AMPSeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvPathName;
      TextView tvPathName = rootView.findViewById(id);
      if (tvPathName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to CardView a second time for rootView; both casts act on the same
      // object.
      return new V2MenuPathCardItemBinding((CardView) rootView, imgCategory, imgCompleted,
          imgPathBackground, imgRevive, llPathInfo, llProgress, mainView, rrImage, sbProgress,
          tvPathName, tvProgress, tvTotal);
    }
    // If imgCategory through sbProgress are found but tvPathName is not, id was last set to
    // R.id.tvPathName and that name is reported; tvProgress and tvTotal are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
