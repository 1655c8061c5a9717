/*
 * Declares the data binding type for the item image layout, exposing a frame layout container and
 * its image view. The concrete subclass maps the views and tracks rebinds. Every static entry
 * point goes into one of two base class helpers, bind or inflateInternal, with the fixed item
 * image layout id, and casts the result back to this type. The casts succeed only when the layout
 * resource maps to this binding class.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cometchat.chatuikit.R;

public abstract class CometchatItemImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  /**
   * Subclasses pass in views they have already mapped. The component, root and local field count
   * are forwarded unchanged to the base class.
   */
  protected CometchatItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  /**
   * Shorthand that passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
   */
  public static CometchatItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CometchatItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that need no custom component can skip the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component explicitly; the non-deprecated ones pass
   * DataBindingUtil.getDefaultComponent() in its place.
   */
  @Deprecated
  public static CometchatItemImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base class helper returning the binding class registered for this
    // layout id. A view inflated from a different layout would make it fail.
    return (CometchatItemImageBinding)bind(component, view, R.layout.cometchat_item_image);
  }

  @Deprecated
  @NonNull
  public static CometchatItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CometchatItemImageBinding)inflateInternal(inflater, R.layout.cometchat_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static CometchatItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, by way of the overload that takes the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CometchatItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root has no parent layout params and is not attached
    // anywhere.
    return (CometchatItemImageBinding)inflateInternal(inflater, R.layout.cometchat_item_image, null, false, component);
  }
}
