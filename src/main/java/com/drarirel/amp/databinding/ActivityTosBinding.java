/*
 * Gives typed access to the seven named views of the activity_tos layout, whose root is a
 * RelativeLayout. The inflate methods inflate that layout and pass its root to bind. bind looks up
 * each view in turn and creates the binding through the private constructor. A missing view stops
 * the lookup and raises an exception naming it. The fields are not final, so code holding the
 * binding can reassign them after bind returns.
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

public final class ActivityTosBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public LinearLayout lLogo;

  @NonNull
  public LinearLayout lTopview;

  @NonNull
  public ImageView scrollToTopButton;

  @NonNull
  public LinearLayout titleLayout;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTitlepage;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * checks.
   */
  private ActivityTosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout lLogo, @NonNull LinearLayout lTopview,
      @NonNull ImageView scrollToTopButton, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvContent, @NonNull TextView tvTitlepage) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lLogo = lLogo;
    this.lTopview = lTopview;
    this.scrollToTopButton = scrollToTopButton;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvTitlepage = tvTitlepage;
  }

  /**
   * Inflates with no parent and no attaching, so the root comes back unattached and its XML
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root; a non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_tos, parent, false);
    // Attaching happens by hand; a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven views in field order and stops at the first absent one. rootView itself
   * must be the RelativeLayout root of this layout.
   */
  @NonNull
  public static ActivityTosBinding bind(@NonNull View rootView) {
    int id;
    // The successful path returns inside this block, so falling out of it through break always
    // reaches the exception.
    missingId: {
      // Example: if scrollToTopButton is missing, the first three lookups pass, id is set to
      // R.id.scrollToTopButton, the lookup returns null, and the break leaves id on that value.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lLogo;
      LinearLayout lLogo = ViewBindings.findChildViewById(rootView, id);
      if (lLogo == null) {
        break missingId;
      }

      id = R.id.lTopview;
      LinearLayout lTopview = ViewBindings.findChildViewById(rootView, id);
      if (lTopview == null) {
        break missingId;
      }

      id = R.id.scrollToTopButton;
      ImageView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitlepage;
      TextView tvTitlepage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlepage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityTosBinding((RelativeLayout) rootView, imgClose, lLogo, lTopview,
          scrollToTopButton, titleLayout, tvContent, tvTitlepage);
    }
    // Converts the failed id into its resource name, such as package:id/scrollToTopButton, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
