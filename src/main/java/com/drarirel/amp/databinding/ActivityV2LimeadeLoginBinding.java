/*
 * Inflates or wraps the login-connect screen layout and keeps typed references to its button, two
 * cards, three images and header. Both inflate overloads feed bind, which checks the seven
 * required children in a fixed order and throws with the resource name of the first one missing.
 * Only when all are present does it cast the root to RelativeLayout and build the binding through
 * the private constructor.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;

public final class ActivityV2LimeadeLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final CardView cardViewBrand;

  @NonNull
  public final CardView cardViewConnect;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgResource;

  @NonNull
  public final ImageView imgResourceLogo;

  /**
   * Looked up under the view_header ID rather than one spelled like the field, so an exception
   * about this view names view_header.
   */
  @NonNull
  public final V2HeaderView viewHeader;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ActivityV2LimeadeLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConnect, @NonNull CardView cardViewBrand, @NonNull CardView cardViewConnect,
      @NonNull ImageView imgClose, @NonNull ImageView imgResource,
      @NonNull ImageView imgResourceLogo, @NonNull V2HeaderView viewHeader) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.cardViewBrand = cardViewBrand;
    this.cardViewConnect = cardViewConnect;
    this.imgClose = imgClose;
    this.imgResource = imgResource;
    this.imgResourceLogo = imgResourceLogo;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2LimeadeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2LimeadeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind can cast;
    // asking inflate to attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_v2_limeade_login, parent, false);
    // A null parent with attachToParent true makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2LimeadeLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in field order, so when imgClose and viewHeader are both absent, the message
    // names imgClose.
    missingId: {
      id = R.id.btnConnect;
      Button btnConnect = rootView.findViewById(R.id.btnConnect);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.cardViewBrand;
      CardView cardViewBrand = rootView.findViewById(R.id.cardViewBrand);
      if (cardViewBrand == null) {
        break missingId;
      }

      id = R.id.cardViewConnect;
      CardView cardViewConnect = rootView.findViewById(R.id.cardViewConnect);
      if (cardViewConnect == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgResource;
      ImageView imgResource = rootView.findViewById(R.id.imgResource);
      if (imgResource == null) {
        break missingId;
      }

      id = R.id.imgResourceLogo;
      ImageView imgResourceLogo = rootView.findViewById(R.id.imgResourceLogo);
      if (imgResourceLogo == null) {
        break missingId;
      }

      id = R.id.view_header;
      V2HeaderView viewHeader = rootView.findViewById(R.id.view_header);
      if (viewHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // all seven children were found.
      return new ActivityV2LimeadeLoginBinding((RelativeLayout) rootView, btnConnect, cardViewBrand,
          cardViewConnect, imgClose, imgResource, imgResourceLogo, viewHeader);
    }
    // Reached only by a break, so id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
