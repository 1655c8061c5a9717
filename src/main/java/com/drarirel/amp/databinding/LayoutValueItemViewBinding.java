/*
 * Binds the layout_value_item_view layout to a LinearLayout root, an inner LinearLayout llLayout
 * and a TextView tvValue. inflate creates the tree and delegates to bind. bind resolves both
 * children before calling the private constructor and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class LayoutValueItemViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout llLayout;

  @NonNull
  public TextView tvValue;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutValueItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutValueItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives this layout's root rather than the parent. Attaching is
    // a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_value_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValueItemViewBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so that breaking out of the block leaves it holding
    // the id that failed.
    int id;
    missingId: {
      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The root and llLayout are distinct views, even though
      // they share a type.
      return new LayoutValueItemViewBinding((LinearLayout) rootView, llLayout, tvValue);
    }
    // If llLayout is found but tvValue is not, id is R.id.tvValue and its resource name is placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
