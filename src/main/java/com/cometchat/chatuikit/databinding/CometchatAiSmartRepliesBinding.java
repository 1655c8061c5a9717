/*
 * Binds the cometchat_ai_smart_replies layout, whose root is a LinearLayout, to twelve typed child
 * references. inflate builds the tree and gives its root to bind. bind resolves the children by ID
 * one after another and constructs the binding only if every one is found. The first missing ID
 * ends the search, and its resource name is placed in a NullPointerException, so removing any of
 * these IDs from the layout makes binding fail at once. The resulting object just holds final
 * references and performs no further work.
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

public final class CometchatAiSmartRepliesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout.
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
   * The layout must declare the library's shimmer frame layout, or a subclass, under
   * shimmer_effect_frame; any other class there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final LinearLayout shimmerParentLayout;

  /**
   * Looked up under shimmer_recyclerview, distinct from recycler_view, so this list and
   * recyclerView are separate views.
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
   * Private constructor, so instances exist only after bind has found all twelve views. The
   * parameter order must match the argument order in bind.
   */
  private CometchatAiSmartRepliesBinding(@NonNull LinearLayout rootView,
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
  public static CometchatAiSmartRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAiSmartRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, so the view returned is the layout's root
    // rather than the parent. If the flag is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.cometchat_ai_smart_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAiSmartRepliesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with id set to the missing view.
    int id;
    // Example: with only title_bar missing, ten lookups succeed and id is left at R.id.title_bar.
    // tv_error is then never checked, and the thrown message names title_bar.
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

      // Runs only after all twelve lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CometchatAiSmartRepliesBinding((LinearLayout) rootView, errorViewLayout, ivClose,
          loadedViewParentLayout, loadingViewLayout, loadingViewParentLayout, recyclerView,
          shimmerEffectFrame, shimmerParentLayout, shimmerRecyclerview, title, titleBar, tvError);
    }
    // getResourceName turns the integer into a package:type/entry name, so the error shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
