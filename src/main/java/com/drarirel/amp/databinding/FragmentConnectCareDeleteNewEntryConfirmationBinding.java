/*
 * Wraps the fragment_connect_care_delete_new_entry_confirmation layout in a typed holder: a
 * LinearLayout root with two ProgramButton views and one TextView. The inflate methods build the
 * layout and then call bind, which looks up btDiscard, btGoBack and tvQuestion in that order. bind
 * throws if any of the three is absent, so a caller gets either all three views or an exception.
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
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

public final class FragmentConnectCareDeleteNewEntryConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramButton btDiscard;

  @NonNull
  public final ProgramButton btGoBack;

  @NonNull
  public final TextView tvQuestion;

  private FragmentConnectCareDeleteNewEntryConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramButton btDiscard, @NonNull ProgramButton btGoBack,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btDiscard = btDiscard;
    this.btGoBack = btGoBack;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareDeleteNewEntryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareDeleteNewEntryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params match the parent. Attaching is
    // done below only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connect_care_delete_new_entry_confirmation,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareDeleteNewEntryConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With btGoBack missing, btDiscard is found first. The break then fires with id still set to
    // R.id.btGoBack, and tvQuestion is never looked up.
    missingId: {
      id = R.id.btDiscard;
      ProgramButton btDiscard = rootView.findViewById(id);
      if (btDiscard == null) {
        break missingId;
      }

      id = R.id.btGoBack;
      ProgramButton btGoBack = rootView.findViewById(id);
      if (btGoBack == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; if it is not, this cast throws ClassCastException.
      return new FragmentConnectCareDeleteNewEntryConfirmationBinding((LinearLayout) rootView,
          btDiscard, btGoBack, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
