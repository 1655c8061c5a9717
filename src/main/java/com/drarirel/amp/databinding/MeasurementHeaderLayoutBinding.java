/*
 * Binds the measurement_header_layout resource. inflate creates a detached tree from it,
 * optionally adds it to a parent, and passes the root to bind. bind finds the one TextView by id
 * and pairs it with the root cast to LinearLayout.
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

public final class MeasurementHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleName;

  private MeasurementHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. If attachToParent is true and
    // parent is null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.measurement_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this labeled block ends in one of two ways: the return, or, if
    // tvTitleName is absent, the exception below naming that id.
    missingId: {
      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new MeasurementHeaderLayoutBinding((LinearLayout) rootView, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
