/*
 * Gives typed access to the ordering step of a values-editing flow: a ConstraintLayout root with a
 * RecyclerView and a text view. inflate builds the layout and passes the root to bind. bind finds
 * both children or throws a NullPointerException naming the first absent ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class FragmentValuesEditOrderingBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView rvValues;

  @NonNull
  public TextView tvText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private; bind is its only caller, so both references are known to be non-null.
   */
  private FragmentValuesEditOrderingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvValues, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rvValues = rvValues;
    this.tvText = tvText;
  }

  @NonNull
  public static FragmentValuesEditOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_values_edit_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rvValues first and tvText second. If both are absent, only rvValues is reported,
   * because the search stops at the first failure.
   */
  @NonNull
  public static FragmentValuesEditOrderingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvValues;
      RecyclerView rvValues = ViewBindings.findChildViewById(rootView, id);
      if (rvValues == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type raises ClassCastException.
      return new FragmentValuesEditOrderingBinding((ConstraintLayout) rootView, rvValues, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
