/*
 * Gives typed access to the activity_values_edit layout, a ConstraintLayout root with seven
 * required views, among them the btnBack and btnNext buttons and a NonSwipeViewPager. The inflate
 * methods inflate the layout and call bind. bind throws a NullPointerException naming the first
 * absent id and otherwise builds the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.NonSwipeViewPager;

public final class ActivityValuesEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramSecondaryButton btnBack;

  @NonNull
  public final ProgramPrimaryButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final TextView tvDigInto;

  @NonNull
  public final ProgramTextView tvValues;

  @NonNull
  public final NonSwipeViewPager viewPager;

  private ActivityValuesEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramSecondaryButton btnBack, @NonNull ProgramPrimaryButton btnNext,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlActions, @NonNull TextView tvDigInto,
      @NonNull ProgramTextView tvValues, @NonNull NonSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.rlActions = rlActions;
    this.tvDigInto = tvDigInto;
    this.tvValues = tvValues;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValuesEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValuesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root, which bind casts to
    // ConstraintLayout; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_values_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValuesEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      ProgramSecondaryButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // btnNext comes from the underscored id btn_next, while btnBack beside it uses the camelCase
      // id btnBack; match fields to the layout by these R.id names.
      id = R.id.btn_next;
      ProgramPrimaryButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_actions;
      RelativeLayout rlActions = rootView.findViewById(id);
      if (rlActions == null) {
        break missingId;
      }

      id = R.id.tvDigInto;
      TextView tvDigInto = rootView.findViewById(id);
      if (tvDigInto == null) {
        break missingId;
      }

      id = R.id.tvValues;
      ProgramTextView tvValues = rootView.findViewById(id);
      if (tvValues == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Read as a NonSwipeViewPager; ActivityV2PageSettingsBinding reads the same R.id.viewPager
      // as a plain ViewPager, so each layout has to use the class its own binding expects.
      NonSwipeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass; another root class
      // then throws ClassCastException.
      return new ActivityValuesEditBinding((ConstraintLayout) rootView, btnBack, btnNext, ivClose,
          rlActions, tvDigInto, tvValues, viewPager);
    }
    // The name comes from whichever id was last assigned, which is the one that failed, for
    // example btn_next if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
