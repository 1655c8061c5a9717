/*
 * Binds the earned-reward item layout to eight child views on a FrameLayout root: a
 * ProgramPillButton, an ImageView, a LinearLayout and five text views, one of them a
 * MarkdownTextView. inflate creates the hierarchy and passes its root to bind, which looks the
 * children up by ID in ASCII order of their names and builds the binding only if all eight are
 * found; the first missing one ends the search with a NullPointerException naming its resource.
 * The fields are final, so one binding stays tied to the views it was built from.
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
import com.drarirel.amp.uicomponent.ProgramPillButton;

/** Code for {@code view_earned_reward_item.xml}. */
public final class ViewEarnedRewardItemBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgramPillButton btnRedeem;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final LinearLayout llRequire;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRedeemedDate;

  @NonNull
  public final MarkdownTextView tvReward;

  @NonNull
  public final TextView tvState;

  /**
   * Four TextView parameters sit next to each other, so their order must match the call in bind
   * exactly; a swap compiles but cross-wires the fields.
   */
  private ViewEarnedRewardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ProgramPillButton btnRedeem, @NonNull ImageView imvIcon,
      @NonNull LinearLayout llRequire, @NonNull TextView tvIndex, @NonNull TextView tvMessage,
      @NonNull TextView tvRedeemedDate, @NonNull MarkdownTextView tvReward,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.imvIcon = imvIcon;
    this.llRequire = llRequire;
    this.tvIndex = tvIndex;
    this.tvMessage = tvMessage;
    this.tvRedeemedDate = tvRedeemedDate;
    this.tvReward = tvReward;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarnedRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarnedRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so bind receives the item's own FrameLayout root;
    // attaching, when requested, follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_earned_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarnedRewardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRedeem;
      ProgramPillButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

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

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRedeemedDate;
      TextView tvRedeemedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemedDate == null) {
        break missingId;
      }

      id = R.id.tvReward;
      // The lookup is generic, so if the layout declares a different view type under this ID, the
      // assignment fails with a ClassCastException rather than breaking out.
      MarkdownTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be this layout's FrameLayout root.
      return new ViewEarnedRewardItemBinding((FrameLayout) rootView, btnRedeem, imvIcon, llRequire,
          tvIndex, tvMessage, tvRedeemedDate, tvReward, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
