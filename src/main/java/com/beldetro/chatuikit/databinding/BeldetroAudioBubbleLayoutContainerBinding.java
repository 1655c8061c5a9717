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
import com.beldetro.chatuikit.shared.views.audiobubble.BeldeTroAudioBubble;
import com.beldetro.chatuikit.shared.views.deletebubble.BeldeTroDeleteBubble;

/**
 * Holds beldetro_audio_bubble_layout_container, which carries both an audio bubble and a delete
 * bubble under one LinearLayout root. Both must be present for bind to succeed, whichever one is
 * shown.
 */
public final class BeldetroAudioBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroAudioBubble audioBubble;

  @NonNull
  public final BeldeTroDeleteBubble beldetroDeleteTextBubble;

  private BeldetroAudioBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroAudioBubble audioBubble,
      @NonNull BeldeTroDeleteBubble beldetroDeleteTextBubble) {
    this.rootView = rootView;
    this.audioBubble = audioBubble;
    this.beldetroDeleteTextBubble = beldetroDeleteTextBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroAudioBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroAudioBubbleLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params; the add happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.beldetro_audio_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroAudioBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.audio_bubble;
      BeldeTroAudioBubble audioBubble = ViewBindings.findChildViewById(rootView, id);
      if (audioBubble == null) {
        break missingId;
      }

      id = R.id.beldetro_delete_text_bubble;
      BeldeTroDeleteBubble beldetroDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteTextBubble == null) {
        break missingId;
      }

      return new BeldetroAudioBubbleLayoutContainerBinding((LinearLayout) rootView, audioBubble,
          beldetroDeleteTextBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
