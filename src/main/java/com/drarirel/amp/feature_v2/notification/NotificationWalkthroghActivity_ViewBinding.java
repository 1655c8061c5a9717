/*
 * Wires the turn-on and skip buttons of the walkthrough layout to the activity's click handlers,
 * and unwires them on unbind. The constructor looks up each required view and keeps a reference to
 * it, so that unbind can later remove the listener. DebouncingOnClickListener drops a rapid second
 * click, so one tap triggers one presenter request. unbind may run only once; a second call
 * throws.
 */
package com.drarirel.amp.feature_v2.notification;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class NotificationWalkthroghActivity_ViewBinding implements Unbinder {
  private NotificationWalkthroghActivity target;

  private View turnOnButtonView;

  private View skipButtonView;

  @UiThread
  public NotificationWalkthroghActivity_ViewBinding(final NotificationWalkthroghActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.bt_turn_on, "method 'onTurnOnButtonClick'");
    turnOnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTurnOnButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkips, "method 'onSkipTextClick'");
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipTextClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a repeated call is rejected rather than silently
    // ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // The listeners are cleared before the references are dropped, so the views no longer call
    // into a finished activity.
    turnOnButtonView.setOnClickListener(null);
    turnOnButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
