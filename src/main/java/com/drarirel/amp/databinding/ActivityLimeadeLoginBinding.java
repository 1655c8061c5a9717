/*
 * Holds typed references to the four views of layout activity_limeade_login under its LinearLayout
 * root, so callers can reach them without calling findViewById themselves. A caller either uses
 * one of the two inflate methods, which inflate the layout and pass the root to bind, or calls
 * bind directly on a view tree already inflated from that layout. bind looks up each required
 * child and builds an instance only when all of them are found. The fields are final and set once
 * in the private constructor, so a binding always points at the same views.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppToolbar;
import com.drarirel.amp.uicomponent.LimeadeReconnectView;

public final class ActivityLimeadeLoginBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is only cast in bind, never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LimeadeReconnectView limeadeReconnectView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityLimeadeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LimeadeReconnectView limeadeReconnectView, @NonNull ProgressBar progressBar,
      @NonNull AppToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.limeadeReconnectView = limeadeReconnectView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimeadeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimeadeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below. When attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_limeade_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimeadeLoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first view that was not
    // found. For example, a missing toolbar is reported only if limeadeReconnectView and
    // progressBar were both found.
    missingId: {
      id = R.id.limeadeReconnectView;
      LimeadeReconnectView limeadeReconnectView = (LimeadeReconnectView) rootView.findViewById(id);
      if (limeadeReconnectView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = (AppToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the tree is not a LinearLayout, as do
      // the child casts above when a view has another type.
      return new ActivityLimeadeLoginBinding((LinearLayout) rootView, limeadeReconnectView,
          progressBar, toolbar, webView);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
