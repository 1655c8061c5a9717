/*
 * Connects the list and refresh-layout fields of MySurveyActivity to views looked up by id in the
 * source view, and releases them on unbind. A missing id makes the constructor fail, with the
 * quoted field name in the error.
 */
package com.drarirel.amp.features.menu.survey;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class MySurveyActivity_ViewBinding implements Unbinder {
  private MySurveyActivity target;

  @UiThread
  public MySurveyActivity_ViewBinding(MySurveyActivity target, View source) {
    this.target = target;

    target.rvSurvey = Utils.findRequiredViewAsType(source, R.id.rvSurvey, "field 'rvSurvey'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind throw instead of silently
    // repeating the work.
    this.target = null;

    target.rvSurvey = null;
    target.swipeRefreshLayout = null;
  }
}
