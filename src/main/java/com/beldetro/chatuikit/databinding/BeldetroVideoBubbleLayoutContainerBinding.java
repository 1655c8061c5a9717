package com.beldetro.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.chatuikit.R;
import com.beldetro.chatuikit.shared.views.deletebubble.BeldeTroDeleteBubble;
import com.beldetro.chatuikit.shared.views.videobubble.BeldeTroVideoBubble;

/**
 * Binds beldetro_video_bubble_layout_container. Its root LinearLayout must contain both a
 * BeldeTroDeleteBubble and a BeldeTroVideoBubble, or bind throws.
 */
public final class BeldetroVideoBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroDeleteBubble beldetroDeleteTextBubble;

  @NonNull
  public final BeldeTroVideoBubble videoBubble;

  @NonNull
  public static BeldetroVideoBubbleLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the container is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static BeldetroVideoBubbleLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.beldetro_video_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private BeldetroVideoBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroDeleteBubble beldetroDeleteTextBubble,
      @NonNull BeldeTroVideoBubble videoBubble) {
    this.rootView = rootView;
    this.beldetroDeleteTextBubble = beldetroDeleteTextBubble;
    this.videoBubble = videoBubble;
  }

  @NonNull
  public static BeldetroVideoBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The delete bubble is checked first. If both ids are missing, only
      // beldetro_delete_text_bubble is reported.
      id = R.id.beldetro_delete_text_bubble;
      BeldeTroDeleteBubble beldetroDeleteTextBubble = (BeldeTroDeleteBubble) ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.video_bubble;
      BeldeTroVideoBubble videoBubble = (BeldeTroVideoBubble) ViewBindings.findChildViewById(rootView, id);
      if (videoBubble == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // fails with a ClassCastException.
      return new BeldetroVideoBubbleLayoutContainerBinding((LinearLayout) rootView,
          beldetroDeleteTextBubble, videoBubble);
    }
    // id is the lookup that ended the block, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
