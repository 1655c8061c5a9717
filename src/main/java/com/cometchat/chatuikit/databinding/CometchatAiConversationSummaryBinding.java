/*
 * Binds the cometchat_ai_conversation_summary layout, whose root is a LinearLayout, to twelve
 * typed child references. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by ID in a fixed order and creates the binding only when all twelve are found. The
 * first missing child stops the search, and its resource name goes into a NullPointerException, so
 * a layout edit that drops one of these IDs fails as soon as the binding is built. Instances hold
 * only final references and do no work after construction.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shimmer.CometChatShimmerFrameLayout;

public final class CometchatAiConversationSummaryBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorViewLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout loadedViewParentLayout;

  @NonNull
  public final LinearLayout loadingViewLayout;

  @NonNull
  public final LinearLayout loadingViewParentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's shimmer frame layout, so the layout must declare that class, or a
   * subclass, under shimmer_effect_frame; any other view type there makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final LinearLayout shimmerParentLayout;

  /**
   * Bound from shimmer_recyclerview, a separate ID from recycler_view, so it and recyclerView are
   * two distinct lists.
   */
  @NonNull
  public final RecyclerView shimmerRecyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so an instance comes only from bind, after every reference has been found. The
   * arguments arrive in the same order in which bind passes them.
   */
  private CometchatAiConversationSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorViewLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout loadedViewParentLayout, @NonNull LinearLayout loadingViewLayout,
      @NonNull LinearLayout loadingViewParentLayout, @NonNull RecyclerView recyclerView,
      @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull LinearLayout shimmerParentLayout, @NonNull RecyclerView shimmerRecyclerview,
      @NonNull TextView title, @NonNull LinearLayout titleBar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.errorViewLayout = errorViewLayout;
    this.ivClose = ivClose;
    this.loadedViewParentLayout = loadedViewParentLayout;
    this.loadingViewLayout = loadingViewLayout;
    this.loadingViewParentLayout = loadingViewParentLayout;
    this.recyclerView = recyclerView;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.shimmerParentLayout = shimmerParentLayout;
    this.shimmerRecyclerview = shimmerRecyclerview;
    this.title = title;
    this.titleBar = titleBar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatAiConversationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAiConversationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind searches; the
    // parent, if given, still supplies layout params. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.cometchat_ai_conversation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAiConversationSummaryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // Example: if only tv_error were absent, the first eleven lookups would succeed and id would
    // end as R.id.tv_error. The block would then exit without constructing a binding, and the
    // message would name that entry.
    missingId: {
      id = R.id.error_view_layout;
      LinearLayout errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loaded_view_parent_layout;
      LinearLayout loadedViewParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadedViewParentLayout == null) {
        break missingId;
      }

      id = R.id.loading_view_layout;
      LinearLayout loadingViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewLayout == null) {
        break missingId;
      }

      id = R.id.loading_view_parent_layout;
      LinearLayout loadingViewParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewParentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_effect_frame;
      CometChatShimmerFrameLayout shimmerEffectFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffectFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_parent_layout;
      LinearLayout shimmerParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerParentLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_recyclerview;
      RecyclerView shimmerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. If the layout's root is not a LinearLayout,
      // the root cast throws ClassCastException.
      return new CometchatAiConversationSummaryBinding((LinearLayout) rootView, errorViewLayout,
          ivClose, loadedViewParentLayout, loadingViewLayout, loadingViewParentLayout, recyclerView,
          shimmerEffectFrame, shimmerParentLayout, shimmerRecyclerview, title, titleBar, tvError);
    }
    // Turns the integer ID into its package:type/entry name, so the message names the missing view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
