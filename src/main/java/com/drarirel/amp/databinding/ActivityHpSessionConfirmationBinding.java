/*
 * Binds the views of the activity_hp_session_confirmation layout to typed fields. The inflate
 * methods create the tree from that layout and pass the root to bind. bind finds four required
 * children by ID and hands them, with the root, to the private constructor. If a required child is
 * absent, bind throws a NullPointerException naming the first absent ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityHpSessionConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app class ProgramTextView, so the layout must declare that class for this ID, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgramTextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private ActivityHpSessionConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView recyclerView,
      @NonNull ProgramTextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.recyclerView = recyclerView;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpSessionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpSessionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_hp_session_confirmation, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpSessionConfirmationBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and only the first failure is reported. If recyclerView and
      // tvDone are both absent, only recyclerView is named.
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDone;
      ProgramTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new ActivityHpSessionConfirmationBinding((LinearLayout) rootView, clTitle,
          recyclerView, tvDone, tvTitle);
    }
    // Turns the last ID tried into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
