/*
 * Connects a WebViewActivity to the views under a source view: eight views become fields on the
 * activity, and three close views (imgClose, imgCloseSurvey, ivClose) all forward clicks to the
 * same imgCloseClick method through debouncing listeners. The three clickable views are also kept
 * here so unbind can detach their listeners after clearing the activity's fields. unbind may run
 * only once, after the constructor.
 */
package com.drarirel.amp.features.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View imgCloseView;

  /**
   * imgCloseSurvey and ivClose are not stored on the activity, so these fields are their only
   * references and exist just for unbind.
   */
  private View imgCloseSurveyView;

  private View ivCloseView;

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails the whole bind with an error naming the field if the id is
    // missing or the view has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.indexHeaderView = Utils.findRequiredViewAsType(source, R.id.indexHeaderView, "field 'indexHeaderView'", RelativeLayout.class);
    target.surveyHeader = Utils.findRequiredViewAsType(source, R.id.surveyHeader, "field 'surveyHeader'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // imgClose is both an activity field and a click source, so one lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgCloseClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgCloseClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", LinearLayout.class);
    // Looked up only for its click, yet still required: a layout without imgCloseSurvey fails the
    // bind.
    view = Utils.findRequiredView(source, R.id.imgCloseSurvey, "method 'imgCloseClick'");
    imgCloseSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'imgCloseClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.indexHeaderView = null;
    target.surveyHeader = null;
    target.tvTitle = null;
    target.imgClose = null;
    target.progressBar = null;
    target.webViewLayout = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgCloseSurveyView.setOnClickListener(null);
    imgCloseSurveyView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
