/*
 * Wraps the root of the powered_by_drarirel_layout layout, which exposes no child views. inflate
 * builds the view tree and passes its root to bind, which checks only the root itself and casts it
 * to LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class PoweredByDrarirelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PoweredByDrarirelLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByDrarirelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweredByDrarirelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.powered_by_drarirel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByDrarirelLayoutBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the root is the only thing checked. A null root fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is not checked, so a root of any other type throws ClassCastException.
    return new PoweredByDrarirelLayoutBinding((LinearLayout) rootView);
  }
}
