/*
 * Binds the create-poll form, whose root is a MaterialCardView. The form has a back icon, a title,
 * a question card with an EditText, a RecyclerView of options and an error text. It also has a
 * submit card, a send label, a progress bar, a separator text and a bottom container. inflate
 * builds the view tree and passes it to bind. bind checks each required child in order and
 * constructs the instance only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatCreatePollBinding implements ViewBinding {
  /**
   * Holds the same card as pollParentCard; getRoot returns it with the MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MaterialCardView pollParentCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialCardView questionCard;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Declared as a TextView, so the view under separator must be a TextView or a subclass, not a
   * plain View.
   */
  @NonNull
  public final TextView separator;

  @NonNull
  public final MaterialCardView submitBtn;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private CometchatCreatePollBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bottomLay, @NonNull EditText etQuestion, @NonNull ImageView imgBack,
      @NonNull MaterialCardView pollParentCard, @NonNull ProgressBar progress,
      @NonNull MaterialCardView questionCard, @NonNull RecyclerView rvOptions,
      @NonNull TextView separator, @NonNull MaterialCardView submitBtn, @NonNull TextView tvError,
      @NonNull TextView tvOptions, @NonNull TextView tvQuestion, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.etQuestion = etQuestion;
    this.imgBack = imgBack;
    this.pollParentCard = pollParentCard;
    this.progress = progress;
    this.questionCard = questionCard;
    this.rvOptions = rvOptions;
    this.separator = separator;
    this.submitBtn = submitBtn;
    this.tvError = tvError;
    this.tvOptions = tvOptions;
    this.tvQuestion = tvQuestion;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatCreatePollBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the form with no parent, so the root card's XML layout_ attributes are dropped until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCreatePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_create_poll, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCreatePollBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.bottom_lay;
      // The generic findChildViewById takes LinearLayout from the assignment. A view of another
      // type under bottom_lay therefore throws ClassCastException here instead of reaching the
      // missing-view branch.
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      // This ID keeps the camelCase spelling used in the layout XML. R.id.etQuestion must match
      // that spelling exactly, so renaming either side breaks the lookup.
      id = R.id.etQuestion;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById only looks below
      // rootView. A root that is not a card throws ClassCastException here, after three lookups
      // pass.
      MaterialCardView pollParentCard = (MaterialCardView) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questionCard;
      MaterialCardView questionCard = ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialCardView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; rootView and pollParentCard
      // receive the same object.
      return new CometchatCreatePollBinding((MaterialCardView) rootView, bottomLay, etQuestion,
          imgBack, pollParentCard, progress, questionCard, rvOptions, separator, submitBtn, tvError,
          tvOptions, tvQuestion, tvSend, tvTitle);
    }
    // Example: a layout without tv_send passes the first eleven lookups, breaks with id at
    // R.id.tv_send, and gives a message ending in :id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
