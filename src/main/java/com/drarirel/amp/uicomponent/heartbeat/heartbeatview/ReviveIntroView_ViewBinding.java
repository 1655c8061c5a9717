/*
 * Binds ReviveIntroView's markdown content view and intro image by id in the constructor and nulls
 * both in unbind. It extends no parent binding, so it handles only these two fields.
 */
package com.drarirel.amp.uicomponent.heartbeat.heartbeatview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class ReviveIntroView_ViewBinding implements Unbinder {
  private ReviveIntroView target;

  @UiThread
  public ReviveIntroView_ViewBinding(ReviveIntroView target, View source) {
    this.target = target;

    // tvContent is cast to the app's MarkdownTextView, so the layout must declare that class for
    // this id.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", MarkdownTextView.class);
    target.imgIntro = Utils.findRequiredViewAsType(source, R.id.imgIntro, "field 'imgIntro'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviveIntroView target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.imgIntro = null;
  }
}
