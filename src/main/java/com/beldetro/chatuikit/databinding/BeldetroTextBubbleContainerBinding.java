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
import com.beldetro.chatuikit.shared.views.textbubble.BeldeTroTextBubble;

/**
 * Wraps the text bubble container layout, which holds a delete bubble and a text bubble. Both must
 * be present for bind to succeed.
 */
public final class BeldetroTextBubbleContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroDeleteBubble beldetroDeleteTextBubble;

  @NonNull
  public final BeldeTroTextBubble textBubble;

  private BeldetroTextBubbleContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroDeleteBubble beldetroDeleteTextBubble,
      @NonNull BeldeTroTextBubble textBubble) {
    this.rootView = rootView;
    this.beldetroDeleteTextBubble = beldetroDeleteTextBubble;
    this.textBubble = textBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroTextBubbleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroTextBubbleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToRoot stays false so the layout root, not
    // parent, is what gets returned.
    View root = inflater.inflate(R.layout.beldetro_text_bubble_container, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroTextBubbleContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.beldetro_delete_text_bubble;
      BeldeTroDeleteBubble beldetroDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.text_bubble;
      BeldeTroTextBubble textBubble = ViewBindings.findChildViewById(rootView, id);
      if (textBubble == null) {
        break missingId;
      }

      return new BeldetroTextBubbleContainerBinding((LinearLayout) rootView,
          beldetroDeleteTextBubble, textBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
