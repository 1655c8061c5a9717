/*
 * Binds the landing page's single web view field by id on construction and clears it on unbind,
 * which may be called only once.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPWebView;

public class HeartBeatLandingPageView_ViewBinding implements Unbinder {
  private HeartBeatLandingPageView target;

  @UiThread
  public HeartBeatLandingPageView_ViewBinding(HeartBeatLandingPageView target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or the view is not an AMPWebView.
    target.tvSurveyDescription = Utils.findRequiredViewAsType(source, R.id.tvSurveyDescription, "field 'tvSurveyDescription'", AMPWebView.class);
  }

  @Override
  public void unbind() {
    HeartBeatLandingPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurveyDescription = null;
  }
}
