/*
 * Connects ConnectCareAnimationFragment to its layout: the constructor finds videoView by id and
 * stores it in the fragment, and unbind clears that reference. Each binding can be unbound once; a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.potyvideo.library.AndExoPlayerView;

public class ConnectCareAnimationFragment_ViewBinding implements Unbinder {
  private ConnectCareAnimationFragment target;

  @UiThread
  public ConnectCareAnimationFragment_ViewBinding(ConnectCareAnimationFragment target,
      View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AndExoPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectCareAnimationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
