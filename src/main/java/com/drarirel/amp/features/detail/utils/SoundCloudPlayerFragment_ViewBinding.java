/*
 * Connects a SoundCloudPlayerFragment to its layout by finding the required WebView by id and
 * assigning it to wvSoundCloud. unbind clears that field and throws if it is called a second time.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class SoundCloudPlayerFragment_ViewBinding implements Unbinder {
  private SoundCloudPlayerFragment target;

  @UiThread
  public SoundCloudPlayerFragment_ViewBinding(SoundCloudPlayerFragment target, View source) {
    this.target = target;

    // This throws if the layout has no WebView with this id.
    target.wvSoundCloud = Utils.findRequiredViewAsType(source, R.id.wvSoundCloud, "field 'wvSoundCloud'", WebView.class);
  }

  @Override
  public void unbind() {
    SoundCloudPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSoundCloud = null;
  }
}
