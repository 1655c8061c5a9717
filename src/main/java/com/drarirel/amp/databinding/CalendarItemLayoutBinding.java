/*
 * Gives typed access to the views of the calendar item layout. `inflate` turns the layout resource
 * into a view tree and passes it to `bind`, which finds each required child by id and gives them
 * to the private constructor. `getRoot` returns the top view, and every field is final and set
 * once.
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

import com.drarirel.amp.R;

public final class CalendarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View lineSelected;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private CalendarItemLayoutBinding(@NonNull LinearLayout rootView_, @NonNull View lineSelected,
      @NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.lineSelected = lineSelected;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CalendarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` lets the inflater make matching layout params, while `false` leaves the
    // view detached so that `addView` runs only on request. `parent` must be non-null when
    // `attachToParent` is true, or `addView` throws.
    View root = inflater.inflate(R.layout.calendar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineSelected;
      View lineSelected = rootView.findViewById(id);
      if (lineSelected == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named `rootView2` because the parameter already uses `rootView`. `findViewById` also
      // checks the view it is called on, so if the top view carries this id, both fields refer to
      // the same object.
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CalendarItemLayoutBinding((LinearLayout) rootView, lineSelected, rootView2, tvName
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
