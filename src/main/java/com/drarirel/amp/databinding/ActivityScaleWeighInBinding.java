/*
 * Holds typed references to the views of the activity_scale_weigh_in layout so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up the twelve required child views by ID and
 * passes them, with the root, to the private constructor. bind throws at the first ID it cannot
 * find, so an instance exists only when every field refers to a real view.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityScaleWeighInBinding implements ViewBinding {
  /**
   * This is the same view object that was given to bind, cast to RelativeLayout, and it is
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnTry;

  @NonNull
  public final Button btnWeighIn;

  @NonNull
  public final ImageView imgScaleStatus;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final FrameLayout llSyncContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAct;

  @NonNull
  public final TextView tvWeighInManually;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityScaleWeighInBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnHelp, @NonNull Button btnTry,
      @NonNull Button btnWeighIn, @NonNull ImageView imgScaleStatus, @NonNull LinearLayout llButton,
      @NonNull FrameLayout llSyncContent, @NonNull Toolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAct, @NonNull TextView tvWeighInManually) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnHelp = btnHelp;
    this.btnTry = btnTry;
    this.btnWeighIn = btnWeighIn;
    this.imgScaleStatus = imgScaleStatus;
    this.llButton = llButton;
    this.llSyncContent = llSyncContent;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleAct = tvTitleAct;
    this.tvWeighInManually = tvWeighInManually;
  }

  /**
   * Returns the outermost view of the layout, the one to install as screen content or add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleWeighInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleWeighInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root itself rather than the
    // parent; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_scale_weigh_in, parent, false);
    // Attaching is done by hand afterwards, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleWeighInBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID being
    // searched; a full pass returns from inside it.
    missingId: {
      id = R.id.appBar;
      // If a view with this ID exists but has another type, the cast throws ClassCastException
      // before the null check is reached.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      Button btnHelp = (Button) rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnTry;
      Button btnTry = (Button) rootView.findViewById(id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.btnWeighIn;
      Button btnWeighIn = (Button) rootView.findViewById(id);
      if (btnWeighIn == null) {
        break missingId;
      }

      id = R.id.imgScaleStatus;
      ImageView imgScaleStatus = (ImageView) rootView.findViewById(id);
      if (imgScaleStatus == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llSyncContent;
      FrameLayout llSyncContent = (FrameLayout) rootView.findViewById(id);
      if (llSyncContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAct;
      TextView tvTitleAct = (TextView) rootView.findViewById(id);
      if (tvTitleAct == null) {
        break missingId;
      }

      id = R.id.tvWeighInManually;
      TextView tvWeighInManually = (TextView) rootView.findViewById(id);
      if (tvWeighInManually == null) {
        break missingId;
      }

      return new ActivityScaleWeighInBinding((RelativeLayout) rootView, appBar, btnHelp, btnTry,
          btnWeighIn, imgScaleStatus, llButton, llSyncContent, toolbar, tvDesc, tvTitle, tvTitleAct,
          tvWeighInManually);
    }
    // Reached only after a break. Example: if tvDesc is absent, the eight lookups before it
    // succeed, id holds R.id.tvDesc, and getResourceName turns it into a name ending in id/tvDesc
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
