/*
 * Holds typed references to the view_potential_reward_item layout under a FrameLayout root: an
 * ImageView, a LinearLayout and four text views, of which tvReward is a MarkdownTextView. bind
 * resolves all six by ID and throws on the first absent one. Both inflate overloads create the
 * layout and end in bind.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public final class ViewPotentialRewardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final LinearLayout llRequire;

  @NonNull
  public final TextView tvInProgress;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvRequire;

  /**
   * Declared as MarkdownTextView rather than TextView, so a layout that places a plain TextView
   * under this ID fails at the cast in bind.
   */
  @NonNull
  public final MarkdownTextView tvReward;

  private ViewPotentialRewardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvIcon, @NonNull LinearLayout llRequire,
      @NonNull TextView tvInProgress, @NonNull TextView tvIndex, @NonNull TextView tvRequire,
      @NonNull MarkdownTextView tvReward) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.llRequire = llRequire;
    this.tvInProgress = tvInProgress;
    this.tvIndex = tvIndex;
    this.tvRequire = tvRequire;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPotentialRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so the order here decides which ID is reported when more
    // than one view is absent.
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.llRequire;
      LinearLayout llRequire = ViewBindings.findChildViewById(rootView, id);
      if (llRequire == null) {
        break missingId;
      }

      id = R.id.tvInProgress;
      TextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgress == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tvReward;
      MarkdownTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new ViewPotentialRewardItemBinding((FrameLayout) rootView, imvIcon, llRequire,
          tvInProgress, tvIndex, tvRequire, tvReward);
    }
    // Example: with imvIcon, llRequire and tvInProgress present but tvIndex absent, the message
    // carries the full resource name for id/tvIndex, and the last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPotentialRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached binding; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPotentialRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the value handed to bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_potential_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
