/*
 * Inflates the sticker view layout and keeps typed references to its RelativeLayout root and
 * fourteen descendants: layouts, text views, an image, a button, a RecyclerView, a shimmer frame,
 * a tab layout and a ViewPager. Both inflate overloads build the tree and call bind, and bind can
 * also wrap a tree inflated elsewhere. bind resolves each descendant by ID in a fixed order and
 * stops at the first one it cannot find. Every public field is final and set once in the private
 * constructor, so a binding always holds a complete set of non-null views.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shimmer.CometChatShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the layout cometchat_sticker_view.xml.
 */
public final class CometchatStickerViewBinding implements ViewBinding {
  /**
   * Unlike most sibling bindings, the root is a RelativeLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyStickerLayout;

  @NonNull
  public final LinearLayout errorStickerLayout;

  @NonNull
  public final ImageView ivEmptySticker;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final RecyclerView rvShimmerEffect;

  @NonNull
  public final TextView separator;

  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final LinearLayout stickerCustomLayout;

  @NonNull
  public final LinearLayout stickersView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEmptyStickerSubtitle;

  @NonNull
  public final TextView tvEmptyStickerTitle;

  @NonNull
  public final TextView tvErrorStickerTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, and only after each of the fourteen lookups has returned
   * non-null.
   */
  private CometchatStickerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyStickerLayout, @NonNull LinearLayout errorStickerLayout,
      @NonNull ImageView ivEmptySticker, @NonNull MaterialButton retryBtn,
      @NonNull RecyclerView rvShimmerEffect, @NonNull TextView separator,
      @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull LinearLayout stickerCustomLayout, @NonNull LinearLayout stickersView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvEmptyStickerSubtitle,
      @NonNull TextView tvEmptyStickerTitle, @NonNull TextView tvErrorStickerTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyStickerLayout = emptyStickerLayout;
    this.errorStickerLayout = errorStickerLayout;
    this.ivEmptySticker = ivEmptySticker;
    this.retryBtn = retryBtn;
    this.rvShimmerEffect = rvShimmerEffect;
    this.separator = separator;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.stickerCustomLayout = stickerCustomLayout;
    this.stickersView = stickersView;
    this.tabLayout = tabLayout;
    this.tvEmptyStickerSubtitle = tvEmptyStickerSubtitle;
    this.tvEmptyStickerTitle = tvEmptyStickerTitle;
    this.tvErrorStickerTitle = tvErrorStickerTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatStickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the RelativeLayout root are not applied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatStickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the RelativeLayout root is returned, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.cometchat_sticker_view, parent, false);
    if (attachToParent) {
      // A null parent throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatStickerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order, which is alphabetical. A layout missing both retry_btn and
      // viewPager reports only retry_btn, the fifth lookup, so fixing one missing ID can reveal
      // the next on a later run.
      id = R.id.empty_sticker_layout;
      // Each result is cast explicitly, so a view with the right ID but the wrong class throws
      // ClassCastException, not the missing-view exception.
      LinearLayout emptyStickerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStickerLayout == null) {
        break missingId;
      }

      id = R.id.error_sticker_layout;
      LinearLayout errorStickerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorStickerLayout == null) {
        break missingId;
      }

      id = R.id.iv_empty_sticker;
      ImageView ivEmptySticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptySticker == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.rv_shimmer_effect;
      RecyclerView rvShimmerEffect = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShimmerEffect == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shimmer_effect_frame;
      // The shimmer frame and rv_shimmer_effect are separate lookups from the root, so each must
      // exist under its own ID wherever it sits in the tree.
      CometChatShimmerFrameLayout shimmerEffectFrame = (CometChatShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffectFrame == null) {
        break missingId;
      }

      id = R.id.sticker_custom_layout;
      LinearLayout stickerCustomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerCustomLayout == null) {
        break missingId;
      }

      id = R.id.stickers_view;
      LinearLayout stickersView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickersView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // tabLayout and viewPager are resource names in camel case, and the exception message shows
      // them exactly as declared.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_sticker_subtitle;
      TextView tvEmptyStickerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStickerSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_sticker_title;
      TextView tvEmptyStickerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStickerTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_sticker_title;
      TextView tvErrorStickerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStickerTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is the last lookup, so reaching the constructor means all fourteen were found.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a LinearLayout root, as used by the other
      // bindings, would throw ClassCastException.
      return new CometchatStickerViewBinding((RelativeLayout) rootView, emptyStickerLayout,
          errorStickerLayout, ivEmptySticker, retryBtn, rvShimmerEffect, separator,
          shimmerEffectFrame, stickerCustomLayout, stickersView, tabLayout, tvEmptyStickerSubtitle,
          tvEmptyStickerTitle, tvErrorStickerTitle, viewPager);
    }
    // id holds whichever resource failed last, and getResourceName expands it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
