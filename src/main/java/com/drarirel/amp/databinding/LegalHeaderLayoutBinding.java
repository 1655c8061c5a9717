/*
 * Binds a RelativeLayout root to an ImageView imgClose and a TextView tvTitle. Instances come only
 * from bind, which takes an already inflated tree. bind looks up both children before calling the
 * private constructor, so neither field is ever null.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class LegalHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private LegalHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LegalHeaderLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that on a miss it holds the id to report.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast then requires the root to be a
      // RelativeLayout.
      return new LegalHeaderLayoutBinding((RelativeLayout) rootView, imgClose, tvTitle);
    }
    // If imgClose is absent, tvTitle is never looked up, and the message names imgClose's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
