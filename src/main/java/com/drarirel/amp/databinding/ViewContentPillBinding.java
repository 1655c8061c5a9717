/*
 * Binds the content pill layout: inflate builds its hierarchy from the layout resource and passes
 * the root to bind, which looks up the ImageView and the TextView by ID and wraps them with the
 * ConstraintLayout root in a binding whose fields are final.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

/** Code for {@code view_content_pill.xml}. */
public final class ViewContentPillBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvContent;

  private ViewContentPillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvIcon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while still returning
    // the inflated root itself, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_content_pill, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentPillBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first view not found.
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of this layout.
      return new ViewContentPillBinding((ConstraintLayout) rootView, imvIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
