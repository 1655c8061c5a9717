/*
 * Binds a zoom selector with three levels, each made of a TextView label, a FrameLayout container
 * and a FrameLayout click zone. inflate attaches the layout's views into a required parent and
 * binds that parent, so the root is the caller's container. bind finds all nine children in a
 * fixed order (labels, then containers, then click zones) and throws with the resource name of the
 * first one absent.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class LayoutLevelZoomCameraSelectionBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received. It is never cast, so any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnZoom1x;

  @NonNull
  public final TextView btnZoom2x;

  @NonNull
  public final TextView btnZoom3x;

  @NonNull
  public final FrameLayout containerZoom1;

  @NonNull
  public final FrameLayout containerZoom2;

  @NonNull
  public final FrameLayout containerZoom3;

  /**
   * The click-zone frames are separate views from the containers, so each level has three ids that
   * must all be present.
   */
  @NonNull
  public final FrameLayout zoom1ClickZone;

  @NonNull
  public final FrameLayout zoom2ClickZone;

  @NonNull
  public final FrameLayout zoom3ClickZone;

  /**
   * The constructor is private, and bind calls it only after all nine lookups succeed.
   */
  private LayoutLevelZoomCameraSelectionBinding(@NonNull View rootView,
      @NonNull TextView btnZoom1x, @NonNull TextView btnZoom2x, @NonNull TextView btnZoom3x,
      @NonNull FrameLayout containerZoom1, @NonNull FrameLayout containerZoom2,
      @NonNull FrameLayout containerZoom3, @NonNull FrameLayout zoom1ClickZone,
      @NonNull FrameLayout zoom2ClickZone, @NonNull FrameLayout zoom3ClickZone) {
    this.rootView = rootView;
    this.btnZoom1x = btnZoom1x;
    this.btnZoom2x = btnZoom2x;
    this.btnZoom3x = btnZoom3x;
    this.containerZoom1 = containerZoom1;
    this.containerZoom2 = containerZoom2;
    this.containerZoom3 = containerZoom3;
    this.zoom1ClickZone = zoom1ClickZone;
    this.zoom2ClickZone = zoom2ClickZone;
    this.zoom3ClickZone = zoom3ClickZone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the layout's views are attached into it and parent becomes the
   * bound root.
   */
  @NonNull
  public static LayoutLevelZoomCameraSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views. The returned
    // view is dropped because bind searches parent itself.
    inflater.inflate(R.layout.layout_level_zoom_camera_selection, parent);
    return bind(parent);
  }

  /**
   * rootView's descendants must include all nine ids, each of the matching type. The root itself
   * is neither cast nor checked.
   */
  @NonNull
  public static LayoutLevelZoomCameraSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first failure. For example, if the three labels and containerZoom1 are
    // found but containerZoom2 is not, id is R.id.containerZoom2, and containerZoom3 and the click
    // zones are never searched.
    missingId: {
      id = R.id.btnZoom1x;
      TextView btnZoom1x = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom1x == null) {
        break missingId;
      }

      id = R.id.btnZoom2x;
      TextView btnZoom2x = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom2x == null) {
        break missingId;
      }

      id = R.id.btnZoom3x;
      TextView btnZoom3x = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom3x == null) {
        break missingId;
      }

      id = R.id.containerZoom1;
      FrameLayout containerZoom1 = ViewBindings.findChildViewById(rootView, id);
      if (containerZoom1 == null) {
        break missingId;
      }

      id = R.id.containerZoom2;
      FrameLayout containerZoom2 = ViewBindings.findChildViewById(rootView, id);
      if (containerZoom2 == null) {
        break missingId;
      }

      id = R.id.containerZoom3;
      FrameLayout containerZoom3 = ViewBindings.findChildViewById(rootView, id);
      if (containerZoom3 == null) {
        break missingId;
      }

      id = R.id.zoom1ClickZone;
      FrameLayout zoom1ClickZone = ViewBindings.findChildViewById(rootView, id);
      if (zoom1ClickZone == null) {
        break missingId;
      }

      id = R.id.zoom2ClickZone;
      FrameLayout zoom2ClickZone = ViewBindings.findChildViewById(rootView, id);
      if (zoom2ClickZone == null) {
        break missingId;
      }

      id = R.id.zoom3ClickZone;
      FrameLayout zoom3ClickZone = ViewBindings.findChildViewById(rootView, id);
      if (zoom3ClickZone == null) {
        break missingId;
      }

      // Reached only after all nine lookups passed, so no argument here is null.
      return new LayoutLevelZoomCameraSelectionBinding(rootView, btnZoom1x, btnZoom2x, btnZoom3x,
          containerZoom1, containerZoom2, containerZoom3, zoom1ClickZone, zoom2ClickZone,
          zoom3ClickZone);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
