/*
 * Declares the data binding base for the image viewer layout, exposing the share button, toolbar,
 * top bar container and view pager as typed fields. The concrete view lookup lives in a subclass;
 * this class only stores the views handed up by its constructor and offers static inflate and bind
 * factories. The deprecated overloads pass the layout ID to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cometchat.chatuikit.R;

public abstract class CometchatActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields; the subclass passes zero.
   */
  protected CometchatActivityImageViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonShare, Toolbar toolbar, LinearLayout topBarContainer,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShare = buttonShare;
    this.toolbar = toolbar;
    this.topBarContainer = topBarContainer;
    this.viewpager = viewpager;
  }

  /**
   * Each overload without a component forwards to its deprecated counterpart, passing
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static CometchatActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CometchatActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CometchatActivityImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CometchatActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding it
    // creates for this layout ID.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cometchat_activity_image_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CometchatActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cometchat_activity_image_viewer, null, false, component);
  }

  @Deprecated
  public static CometchatActivityImageViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout ID given here, so the cast relies
    // on the view having been inflated from cometchat_activity_image_viewer.
    return (CometchatActivityImageViewerBinding)bind(component, view, R.layout.cometchat_activity_image_viewer);
  }
}
