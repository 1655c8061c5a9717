/*
 * Binds the date layout, a card root holding one date text view, to a typed holder. The inflate
 * overloads create the views and pass the root to bind. bind casts the root to a card, finds the
 * date text by ID, and returns the holder or throws with the missing ID's resource name.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatDateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Points at the root card itself, so this field and getRoot() return the same view.
   */
  @NonNull
  public final MaterialCardView layoutDate;

  @NonNull
  public final TextView tvDate;

  private CometchatDateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true it must be non-null,
    // because the view is then added through parent.addView.
    View root = inflater.inflate(R.layout.cometchat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatDateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      MaterialCardView layoutDate = (MaterialCardView) rootView;

      id = R.id.tv_date;
      // findChildViewById searches below rootView, and if the date text is absent the break skips
      // the constructor.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new CometchatDateBinding((MaterialCardView) rootView, layoutDate, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
