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
import com.beldetro.chatuikit.calls.callbubble.BeldeTroMeetCallBubble;
import com.beldetro.chatuikit.shared.views.deletebubble.BeldeTroDeleteBubble;

/**
 * Holds typed references to the views of the beldetro_meet_call_bubble_container layout, whose
 * root is a LinearLayout. Every field is looked up once in bind and is never null.
 */
public final class BeldetroMeetCallBubbleContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroDeleteBubble beldetroDeleteTextBubble;

  @NonNull
  public final BeldeTroMeetCallBubble meetBubble;

  @NonNull
  public static BeldetroMeetCallBubbleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroMeetCallBubbleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done by
    // hand below, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.beldetro_meet_call_bubble_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BeldetroMeetCallBubbleContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroDeleteBubble beldetroDeleteTextBubble,
      @NonNull BeldeTroMeetCallBubble meetBubble) {
    this.rootView = rootView;
    this.beldetroDeleteTextBubble = beldetroDeleteTextBubble;
    this.meetBubble = meetBubble;
  }

  @NonNull
  public static BeldetroMeetCallBubbleContainerBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.beldetro_delete_text_bubble;
      BeldeTroDeleteBubble beldetroDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.meet_bubble;
      BeldeTroMeetCallBubble meetBubble = ViewBindings.findChildViewById(rootView, id);
      if (meetBubble == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after both
      // children were already found.
      return new BeldetroMeetCallBubbleContainerBinding((LinearLayout) rootView,
          beldetroDeleteTextBubble, meetBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
