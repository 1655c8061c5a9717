/*
 * Binds the home item that shows a survey button, a point header, a divider line, an inner
 * RelativeLayout and three text views, all under a RelativeLayout root. Both inflate overloads end
 * in bind. bind looks up the seven children in declaration order and builds the binding only when
 * every one is found. Any missing child instead raises a NullPointerException carrying its
 * resource name, so callers never receive a partly filled binding.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class V2HomeHpaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgramPrimaryButton btnCompleteSurvey;

  @NonNull
  public final RelativeLayout layoutPointHeader;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvActivityPoint;

  @NonNull
  public final ProgramTextView tvRequired;

  @NonNull
  public final TextView tvRequiredPoint;

  private V2HomeHpaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgramPrimaryButton btnCompleteSurvey, @NonNull RelativeLayout layoutPointHeader,
      @NonNull View lineView, @NonNull RelativeLayout rlView, @NonNull TextView tvActivityPoint,
      @NonNull ProgramTextView tvRequired, @NonNull TextView tvRequiredPoint) {
    this.rootView = rootView;
    this.btnCompleteSurvey = btnCompleteSurvey;
    this.layoutPointHeader = layoutPointHeader;
    this.lineView = lineView;
    this.rlView = rlView;
    this.tvActivityPoint = tvActivityPoint;
    this.tvRequired = tvRequired;
    this.tvRequiredPoint = tvRequiredPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2HomeHpaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no params, so callers that care about
    // sizing should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2HomeHpaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding root to parent, so the return value is this layout.
    // Attaching is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_home_hpa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2HomeHpaItemBinding bind(@NonNull View rootView) {
    // Besides choosing the message, id must be assigned on every path before the block ends, which
    // the first line inside the block guarantees.
    int id;
    missingId: {
      id = R.id.btnCompleteSurvey;
      // The generic findViewById result is cast to ProgramPrimaryButton here. A view of another
      // class under this ID fails with ClassCastException, not with the missing-view error.
      ProgramPrimaryButton btnCompleteSurvey = rootView.findViewById(id);
      if (btnCompleteSurvey == null) {
        break missingId;
      }

      id = R.id.layoutPointHeader;
      RelativeLayout layoutPointHeader = rootView.findViewById(id);
      if (layoutPointHeader == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        // A failure at this point reports rlView, even if tvActivityPoint or later views are also
        // absent, because those lookups never run.
        break missingId;
      }

      id = R.id.tvActivityPoint;
      TextView tvActivityPoint = rootView.findViewById(id);
      if (tvActivityPoint == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      ProgramTextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvRequiredPoint;
      TextView tvRequiredPoint = rootView.findViewById(id);
      if (tvRequiredPoint == null) {
        break missingId;
      }

      return new V2HomeHpaItemBinding((RelativeLayout) rootView, btnCompleteSurvey,
          layoutPointHeader, lineView, rlView, tvActivityPoint, tvRequired, tvRequiredPoint);
    }
    // getResourceName turns the int ID back into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
