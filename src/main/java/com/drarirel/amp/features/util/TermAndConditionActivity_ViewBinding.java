/*
 * Connects a TermAndConditionActivity to the views under a given source view. It fills the
 * activity's view fields and sends clicks on llNext to the activity's onViewClicked through a
 * debouncing listener. unbind later clears those fields and the listener, so the constructor must
 * run first and unbind only once.
 */
package com.drarirel.amp.features.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatFullView;

public class TermAndConditionActivity_ViewBinding implements Unbinder {
  private TermAndConditionActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's own llNext field has
   * been nulled.
   */
  private View llNextView;

  @UiThread
  public TermAndConditionActivity_ViewBinding(final TermAndConditionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails the whole bind with an error naming the field if the id is absent
    // or the view has another type.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.imgNext, "field 'imgNext'", ImageView.class);
    target.heartBeatView = Utils.findRequiredViewAsType(source, R.id.heartBeatView, "field 'heartBeatView'", HeartBeatFullView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", RelativeLayout.class);
    // One lookup serves both the typed field and the click source, so the description names both
    // uses.
    view = Utils.findRequiredView(source, R.id.llNext, "field 'llNext' and method 'onViewClicked'");
    target.llNext = Utils.castView(view, R.id.llNext, "field 'llNext'", LinearLayout.class);
    llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TermAndConditionActivity target = this.target;
    // A second unbind fails here instead of touching fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.imgNext = null;
    target.heartBeatView = null;
    target.mainView = null;
    target.llNext = null;

    llNextView.setOnClickListener(null);
    llNextView = null;
  }
}
