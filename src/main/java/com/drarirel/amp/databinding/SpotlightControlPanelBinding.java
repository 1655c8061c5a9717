/*
 * Holds typed references to the views of the spotlight_control_panel layout, whose CardView root
 * contains three image buttons, two text labels and a PageControl. Callers can inflate the layout
 * through inflate, which passes the new tree to bind. They can also pass an existing tree to bind
 * directly. bind resolves each child ID in turn and throws on the first one it cannot find. All
 * references are final, so a binding stays tied to the one view tree it was built from.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.PageControl;

public final class SpotlightControlPanelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final PageControl pageControl;

  private SpotlightControlPanelBinding(@NonNull CardView rootView, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight, @NonNull TextView lblMessage,
      @NonNull TextView lblTitle, @NonNull PageControl pageControl) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.lblMessage = lblMessage;
    this.lblTitle = lblTitle;
    this.pageControl = pageControl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than the
    // parent, while the parent still supplies LayoutParams. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.spotlight_control_panel, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightControlPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the ID of the first view not
    // found. If btnClose and btnLeft resolve but btnRight does not, the error names btnRight and
    // the later views are never searched.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.pageControl;
      PageControl pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type raises
      // ClassCastException here.
      return new SpotlightControlPanelBinding((CardView) rootView, btnClose, btnLeft, btnRight,
          lblMessage, lblTitle, pageControl);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
