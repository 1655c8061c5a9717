/*
 * Binds the web view activity layout: a toolbar area with a back icon, a title and a separator,
 * plus the WebView itself, all under a LinearLayout root. bind checks the six children in
 * declaration order and reports only the first missing ID through the labeled block. Once all are
 * found, the root is cast and every child is handed to the private constructor. inflate wraps this
 * with detached inflation and optional attaching, so every instance holds a full set of non-null
 * views.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatActivityCometchatWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final WebView webView;

  @NonNull
  public static CometchatActivityCometchatWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static CometchatActivityCometchatWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout root itself, which is
    // what bind expects; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.cometchat_activity_cometchat_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  private CometchatActivityCometchatWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout toolbar, @NonNull LinearLayout toolbarLayout,
      @NonNull TextView tvTitle, @NonNull View viewSeparator, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
    this.webView = webView;
  }

  @NonNull
  public static CometchatActivityCometchatWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before looking it up, so after a break the error names exactly the
    // view that failed. For a layout lacking only web_view, the five earlier lookups succeed and
    // the message names web_view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new CometchatActivityCometchatWebviewBinding((LinearLayout) rootView, ivBack, toolbar,
          toolbarLayout, tvTitle, viewSeparator, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
