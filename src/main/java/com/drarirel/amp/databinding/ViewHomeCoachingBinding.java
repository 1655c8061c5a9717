/*
 * Binds the home coaching layout, whose ConstraintLayout root holds three pill buttons, a circular
 * avatar, two LinearLayouts and two texts. inflate builds the root without attaching it, adds it
 * to parent when asked, and passes it to bind. bind looks up the eight children in order and
 * creates the object only when all exist. The first missing one stops the lookups, and its
 * resource name is put in the thrown exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.ProgramPillButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHomeCoachingBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramPillButton btnChat;

  @NonNull
  public final ProgramPillButton btnGetStarted;

  @NonNull
  public final ProgramPillButton btnSchedule;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llCoachSelected;

  @NonNull
  public final LinearLayout llNoCoachSelected;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFullName;

  /**
   * Takes views already found by bind; it does no lookups or checks itself.
   */
  private ViewHomeCoachingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramPillButton btnChat, @NonNull ProgramPillButton btnGetStarted,
      @NonNull ProgramPillButton btnSchedule, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llCoachSelected, @NonNull LinearLayout llNoCoachSelected,
      @NonNull TextView tvDescription, @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnGetStarted = btnGetStarted;
    this.btnSchedule = btnSchedule;
    this.ivAvatar = ivAvatar;
    this.llCoachSelected = llCoachSelected;
    this.llNoCoachSelected = llNoCoachSelected;
    this.tvDescription = tvDescription;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the flag below decides whether the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.view_home_coaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCoachingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Lookups go in field order. For example, if llCoachSelected is the first missing view, id
      // holds R.id.llCoachSelected at the break and the three later lookups are skipped.
      id = R.id.btnChat;
      ProgramPillButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      ProgramPillButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnSchedule;
      ProgramPillButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // ivAvatar must be a CircleImageView from the de.hdodenhof library; a view of another type
      // under this id makes the cast at this assignment throw.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llCoachSelected;
      LinearLayout llCoachSelected = ViewBindings.findChildViewById(rootView, id);
      if (llCoachSelected == null) {
        break missingId;
      }

      id = R.id.llNoCoachSelected;
      LinearLayout llNoCoachSelected = ViewBindings.findChildViewById(rootView, id);
      if (llNoCoachSelected == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      // Casts the root, so bind only succeeds on a ConstraintLayout.
      return new ViewHomeCoachingBinding((ConstraintLayout) rootView, btnChat, btnGetStarted,
          btnSchedule, ivAvatar, llCoachSelected, llNoCoachSelected, tvDescription, tvFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
