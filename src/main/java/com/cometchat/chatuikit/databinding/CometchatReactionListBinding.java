/*
 * Binds the reaction list card, whose root is a MaterialCardView also exposed as cardReactionList.
 * inflate builds R.layout.cometchat_reaction_list and hands it to bind. bind finds nine
 * descendants in a fixed order: three LinearLayouts, two RecyclerViews, the shimmer container, a
 * TextView and two plain Views. The shimmer container is not kept as a View but wrapped by
 * ShimmerCometchatReactionListBinding.bind, so callers reach its contents through that nested
 * binding.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatReactionListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardReactionList;

  @NonNull
  public final LinearLayout layoutErrorState;

  @NonNull
  public final LinearLayout layoutLoadingState;

  @NonNull
  public final LinearLayout layoutReactionList;

  @NonNull
  public final RecyclerView recyclerViewEmojis;

  @NonNull
  public final RecyclerView recyclerViewUsers;

  /**
   * This holds a nested binding rather than a View. It is built from the view found under
   * R.id.shimmer_parent_layout.
   */
  @NonNull
  public final ShimmerCometchatReactionListBinding shimmerParentLayout;

  @NonNull
  public final TextView tvErrorState;

  @NonNull
  public final View viewPopupSlider;

  @NonNull
  public final View viewSeparator;

  private CometchatReactionListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardReactionList, @NonNull LinearLayout layoutErrorState,
      @NonNull LinearLayout layoutLoadingState, @NonNull LinearLayout layoutReactionList,
      @NonNull RecyclerView recyclerViewEmojis, @NonNull RecyclerView recyclerViewUsers,
      @NonNull ShimmerCometchatReactionListBinding shimmerParentLayout,
      @NonNull TextView tvErrorState, @NonNull View viewPopupSlider, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cardReactionList = cardReactionList;
    this.layoutErrorState = layoutErrorState;
    this.layoutLoadingState = layoutLoadingState;
    this.layoutReactionList = layoutReactionList;
    this.recyclerViewEmojis = recyclerViewEmojis;
    this.recyclerViewUsers = recyclerViewUsers;
    this.shimmerParentLayout = shimmerParentLayout;
    this.tvErrorState = tvErrorState;
    this.viewPopupSlider = viewPopupSlider;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatReactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatReactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_reaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatReactionListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast rather than looked up, so cardReactionList and rootView are the same
      // object. A root of another type throws ClassCastException before any child is checked.
      MaterialCardView cardReactionList = (MaterialCardView) rootView;

      id = R.id.layout_error_state;
      LinearLayout layoutErrorState = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorState == null) {
        break missingId;
      }

      id = R.id.layout_loading_state;
      LinearLayout layoutLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingState == null) {
        break missingId;
      }

      id = R.id.layout_reaction_list;
      LinearLayout layoutReactionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutReactionList == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmojis;
      RecyclerView recyclerViewEmojis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmojis == null) {
        break missingId;
      }

      id = R.id.recycler_view_users;
      RecyclerView recyclerViewUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUsers == null) {
        break missingId;
      }

      id = R.id.shimmer_parent_layout;
      // Found as a plain View because only the nested bind below needs it. If it is absent, the
      // block breaks out like any other missing child.
      View shimmerParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerParentLayout == null) {
        break missingId;
      }
      // The nested bind runs before the last three lookups. Anything it throws therefore surfaces
      // before tv_error_state, view_popup_slider or view_separator are checked.
      ShimmerCometchatReactionListBinding binding_shimmerParentLayout = ShimmerCometchatReactionListBinding.bind(shimmerParentLayout);

      id = R.id.tv_error_state;
      TextView tvErrorState = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorState == null) {
        break missingId;
      }

      id = R.id.view_popup_slider;
      View viewPopupSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupSlider == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView fills both the root slot and the cardReactionList slot, cast the same way each
      // time.
      return new CometchatReactionListBinding((MaterialCardView) rootView, cardReactionList,
          layoutErrorState, layoutLoadingState, layoutReactionList, recyclerViewEmojis,
          recyclerViewUsers, binding_shimmerParentLayout, tvErrorState, viewPopupSlider,
          viewSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, if only view_separator is missing, all eight earlier lookups pass and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
