/*
 * Binds a popup layout whose root is a card holding a RecyclerView. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and passes the root to bind, which
 * takes the root as the menu parent and finds the list by id. If the list is missing, bind throws
 * a NullPointerException naming its id.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatPopupRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView menuParent;

  @NonNull
  public final RecyclerView recyclerView;

  private CometchatPopupRecyclerViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView menuParent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.menuParent = menuParent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatPopupRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the card's layout_ attributes are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatPopupRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout parameters; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.cometchat_popup_recycler_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatPopupRecyclerViewBinding bind(@NonNull View rootView) {
    // The menu parent is the root card itself, so this cast throws ClassCastException if the
    // layout root is not a MaterialCardView.
    MaterialCardView menuParent = (MaterialCardView) rootView;

    // A single lookup needs no labeled block; the error is raised inline when it fails.
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // menuParent and rootView are the same card object.
    return new CometchatPopupRecyclerViewBinding((MaterialCardView) rootView, menuParent,
        recyclerView);
  }
}
