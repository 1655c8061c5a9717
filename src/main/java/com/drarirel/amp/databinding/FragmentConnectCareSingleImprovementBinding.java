/*
 * Binds the fragment_connect_care_single_improvement layout, the widest set in this group. It
 * exposes a next button, two inner ConstraintLayout containers, back and page-indicator images, a
 * question RecyclerView, a TextSwitcher and a question text. Both inflate overloads create the
 * tree and send its root to bind. bind walks the eight ids in a fixed order and constructs the
 * holder only if every one resolves. Otherwise it throws a NullPointerException naming the first
 * absent id. getRoot returns the outer ConstraintLayout, which is distinct from the clContent and
 * clTextSwitcher fields found beneath it.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class FragmentConnectCareSingleImprovementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  /**
   * A nested container found by id, not the root; the root stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTextSwitcher;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPageIndicator;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * The TextSwitcher is held as its own field, separate from clTextSwitcher, which is the
   * ConstraintLayout holding the id clTextSwitcher.
   */
  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final TextView tvQuestion;

  private FragmentConnectCareSingleImprovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTextSwitcher, @NonNull ImageView ivBack,
      @NonNull ImageView ivPageIndicator, @NonNull RecyclerView rvQuestions,
      @NonNull TextSwitcher textSwitcher, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.clContent = clContent;
    this.clTextSwitcher = clTextSwitcher;
    this.ivBack = ivBack;
    this.ivPageIndicator = ivPageIndicator;
    this.rvQuestions = rvQuestions;
    this.textSwitcher = textSwitcher;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareSingleImprovementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so parent-dependent layout params from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareSingleImprovementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root. When attachToParent is true, parent is
    // then required to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_connect_care_single_improvement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareSingleImprovementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for reporting. With clContent and tvQuestion both missing, the break at
    // clContent fires first, so the message names clContent.
    missingId: {
      id = R.id.btNext;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.clContent;
      // Because findViewById also matches the root itself, a root carrying this id would be
      // returned here, and the same view would serve as both clContent and rootView.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTextSwitcher;
      ConstraintLayout clTextSwitcher = rootView.findViewById(id);
      if (clTextSwitcher == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPageIndicator;
      ImageView ivPageIndicator = rootView.findViewById(id);
      if (ivPageIndicator == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = rootView.findViewById(id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must still be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentConnectCareSingleImprovementBinding((ConstraintLayout) rootView, btNext,
          clContent, clTextSwitcher, ivBack, ivPageIndicator, rvQuestions, textSwitcher,
          tvQuestion);
    }
    // Full resource name, e.g. "com.drarirel.amp:id/textSwitcher", for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
