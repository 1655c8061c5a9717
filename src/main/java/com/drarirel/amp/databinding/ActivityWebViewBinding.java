/*
 * Gives typed access to the activity_web_view layout, a LinearLayout root with twelve required
 * views: a WebView and progress bar, an appcompat Toolbar, two RelativeLayout header containers,
 * three close images, text views and an inner LinearLayout. The inflate methods inflate the layout
 * and call bind. bind throws a NullPointerException naming the first absent id and otherwise
 * builds the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgClose, imgCloseSurvey and ivClose are three separate ImageViews with distinct ids, and bind
   * requires all three.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseSurvey;

  @NonNull
  public final RelativeLayout indexHeaderView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout surveyHeader;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout must use that class or a subclass; a
   * platform android.widget.Toolbar under this id throws ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFindYour;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final ProgramTextView tvTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewLayout;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgCloseSurvey, @NonNull RelativeLayout indexHeaderView,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout surveyHeader, @NonNull Toolbar toolbar,
      @NonNull TextView tvFindYour, @NonNull TextView tvResults,
      @NonNull ProgramTextView tvTitle, @NonNull WebView webView,
      @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCloseSurvey = imgCloseSurvey;
    this.indexHeaderView = indexHeaderView;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.surveyHeader = surveyHeader;
    this.toolbar = toolbar;
    this.tvFindYour = tvFindYour;
    this.tvResults = tvResults;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root, which bind casts to LinearLayout;
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Twelve lookups run in field order; with webView and webViewLayout both absent, the message
    // names webView only.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseSurvey;
      ImageView imgCloseSurvey = rootView.findViewById(id);
      if (imgCloseSurvey == null) {
        break missingId;
      }

      id = R.id.indexHeaderView;
      RelativeLayout indexHeaderView = rootView.findViewById(id);
      if (indexHeaderView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surveyHeader;
      RelativeLayout surveyHeader = rootView.findViewById(id);
      if (surveyHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFindYour;
      TextView tvFindYour = rootView.findViewById(id);
      if (tvFindYour == null) {
        break missingId;
      }

      id = R.id.tvResults;
      TextView tvResults = rootView.findViewById(id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Read as a ProgramTextView here, while ActivityVisionSurveyBinding and
      // ActivityWelcomeBinding read R.id.tvTitle as a TextView.
      ProgramTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // bind only finds the WebView and hands it over as it is; it applies no settings to it.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      LinearLayout webViewLayout = rootView.findViewById(id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed.
      return new ActivityWebViewBinding((LinearLayout) rootView, imgClose, imgCloseSurvey,
          indexHeaderView, ivClose, progressBar, surveyHeader, toolbar, tvFindYour, tvResults,
          tvTitle, webView, webViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
