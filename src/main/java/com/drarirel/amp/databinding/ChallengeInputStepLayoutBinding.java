/*
 * Binds the step-input layout, whose top view is a `RelativeLayout`, to nine typed child fields.
 * `inflate` builds the view tree from the layout resource and delegates to `bind`. `bind` finds
 * every child by id before calling the private constructor, so a binding object exists only when
 * all nine views were found. Callers read the public final fields directly and use `getRoot` for
 * the top view.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ChallengeInputStepLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edInputStep;

  @NonNull
  public final ImageView imgSync;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llSync;

  @NonNull
  public final RelativeLayout rrInputStep;

  @NonNull
  public final TextView tvDailyTotalStep;

  @NonNull
  public final TextView tvLimitStepError;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvSyncTime;

  private ChallengeInputStepLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edInputStep, @NonNull ImageView imgSync, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llSync, @NonNull RelativeLayout rrInputStep,
      @NonNull TextView tvDailyTotalStep, @NonNull TextView tvLimitStepError,
      @NonNull TextView tvSync, @NonNull TextView tvSyncTime) {
    this.rootView = rootView;
    this.edInputStep = edInputStep;
    this.imgSync = imgSync;
    this.llInput = llInput;
    this.llSync = llSync;
    this.rrInputStep = rrInputStep;
    this.tvDailyTotalStep = tvDailyTotalStep;
    this.tvLimitStepError = tvLimitStepError;
    this.tvSync = tvSync;
    this.tvSyncTime = tvSyncTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeInputStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and comes back
    // detached, so the caller must attach `getRoot()` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeInputStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step and only
    // when `attachToParent` is true, which then needs a non-null `parent`.
    View root = inflater.inflate(R.layout.challenge_input_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeInputStepLayoutBinding bind(@NonNull View rootView) {
    // `id` is set before each lookup, and a `break` leaves it unchanged. So after the labeled
    // block it holds the id of the first missing view. For example, if `tvSync` is absent, the
    // first seven lookups pass and the eighth breaks out. The message then names `tvSync`, and
    // `tvSyncTime` is never checked.
    int id;
    missingId: {
      id = R.id.edInputStep;
      EditText edInputStep = rootView.findViewById(id);
      if (edInputStep == null) {
        break missingId;
      }

      id = R.id.imgSync;
      ImageView imgSync = rootView.findViewById(id);
      if (imgSync == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llSync;
      LinearLayout llSync = rootView.findViewById(id);
      if (llSync == null) {
        break missingId;
      }

      id = R.id.rrInputStep;
      RelativeLayout rrInputStep = rootView.findViewById(id);
      if (rrInputStep == null) {
        break missingId;
      }

      id = R.id.tvDailyTotalStep;
      TextView tvDailyTotalStep = rootView.findViewById(id);
      if (tvDailyTotalStep == null) {
        break missingId;
      }

      id = R.id.tvLimitStepError;
      TextView tvLimitStepError = rootView.findViewById(id);
      if (tvLimitStepError == null) {
        break missingId;
      }

      id = R.id.tvSync;
      TextView tvSync = rootView.findViewById(id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tvSyncTime;
      TextView tvSyncTime = rootView.findViewById(id);
      if (tvSyncTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast needs the layout's top element
      // to be a `RelativeLayout`; any other view type throws `ClassCastException` here.
      return new ChallengeInputStepLayoutBinding((RelativeLayout) rootView, edInputStep, imgSync,
          llInput, llSync, rrInputStep, tvDailyTotalStep, tvLimitStepError, tvSync, tvSyncTime);
    }
    // `getResourceName` turns the numeric id into its full resource name, so the exception message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
