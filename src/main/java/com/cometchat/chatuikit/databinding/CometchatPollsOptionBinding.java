/*
 * Binds one poll option row made of a drag handle, a text field for the option and a card, under a
 * LinearLayout root. inflate builds the row from its layout resource, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up three children by id, takes the root itself
 * as the options parent, and throws a NullPointerException naming the first missing id.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatPollsOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final EditText etOption;

  @NonNull
  public final MaterialCardView optionCard;

  @NonNull
  public final LinearLayout optionsParent;

  private CometchatPollsOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView drag,
      @NonNull EditText etOption, @NonNull MaterialCardView optionCard,
      @NonNull LinearLayout optionsParent) {
    this.rootView = rootView;
    this.drag = drag;
    this.etOption = etOption;
    this.optionCard = optionCard;
    this.optionsParent = optionsParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatPollsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row's layout_ attributes are applied only
    // once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatPollsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the parent, when given, only supplies layout parameters;
    // attachment is handled below.
    View root = inflater.inflate(R.layout.cometchat_polls_option, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatPollsOptionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its id below.
    int id;
    // Lookups run drag, et_option, option_card; if drag is present but et_option is missing, the
    // error names et_option.
    missingId: {
      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.et_option;
      EditText etOption = ViewBindings.findChildViewById(rootView, id);
      if (etOption == null) {
        break missingId;
      }

      id = R.id.option_card;
      MaterialCardView optionCard = ViewBindings.findChildViewById(rootView, id);
      if (optionCard == null) {
        break missingId;
      }

      // The options parent is the root itself, taken by casting instead of a lookup, so this step
      // cannot fail on a missing id but throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout optionsParent = (LinearLayout) rootView;

      // optionsParent and rootView refer to the same view object.
      return new CometchatPollsOptionBinding((LinearLayout) rootView, drag, etOption, optionCard,
          optionsParent);
    }
    // id is left at the failed lookup's resource, and getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
