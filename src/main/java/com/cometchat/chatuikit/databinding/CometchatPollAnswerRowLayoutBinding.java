/*
 * Holds typed references to one poll answer row: a card used as the check button, an
 * image-and-count view, the option text and two progress bars. inflate builds the row from its
 * layout resource, optionally attaches it to a parent, and passes the root to bind. bind resolves
 * five descendants by id in order and throws a NullPointerException naming the first missing one,
 * so no partially filled binding is ever returned.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.extensions.polls.bubble.chipviews.ImageAndCountView;
import com.google.android.material.card.MaterialCardView;

public final class CometchatPollAnswerRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView checkButton;

  @NonNull
  public final ImageAndCountView imageAndCountView;

  @NonNull
  public final TextView optionText;

  /**
   * Both bars share the ProgressBar type, so only their ids, progress_bar and progress_indicator,
   * decide which view lands in which field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressIndicator;

  private CometchatPollAnswerRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView checkButton, @NonNull ImageAndCountView imageAndCountView,
      @NonNull TextView optionText, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.imageAndCountView = imageAndCountView;
    this.optionText = optionText;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatPollAnswerRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root's layout_ attributes
    // unresolved until the row is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatPollAnswerRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; the parent only shapes the root's layout
    // parameters and the optional attachment follows.
    View root = inflater.inflate(R.layout.cometchat_poll_answer_row_layout, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatPollAnswerRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go in the order below, so the error names the earliest missing view; with
    // option_text and progress_indicator both absent, the message reports option_text.
    missingId: {
      id = R.id.check_button;
      MaterialCardView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.image_and_count_view;
      ImageAndCountView imageAndCountView = ViewBindings.findChildViewById(rootView, id);
      if (imageAndCountView == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise ClassCastException is
      // thrown after all five lookups passed.
      return new CometchatPollAnswerRowLayoutBinding((LinearLayout) rootView, checkButton,
          imageAndCountView, optionText, progressBar, progressIndicator);
    }
    // id holds the resource whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
