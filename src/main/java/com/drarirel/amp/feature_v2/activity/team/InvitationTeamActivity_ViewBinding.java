/*
 * Connects InvitationTeamActivity's annotated text views and dashboard button to views in a
 * layout. Clicks on the dashboard button, close image and copy button all go to onViewClick. The
 * close image and copy button are not stored on the activity; this class keeps them only so unbind
 * can remove their listeners. unbind clears the fields and all three listeners once and throws if
 * called again.
 */
package com.drarirel.amp.feature_v2.activity.team;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class InvitationTeamActivity_ViewBinding implements Unbinder {
  private InvitationTeamActivity target;

  /**
   * These view references exist only so unbind can remove their listeners.
   */
  private View btnGoToDashboardView;

  private View imgCloseView;

  private View btnCopyView;

  @UiThread
  public InvitationTeamActivity_ViewBinding(InvitationTeamActivity target, View source) {
    this.target = target;

    target.tvInvitationLink = Utils.findRequiredViewAsType(source, R.id.tvInvitationLink, "field 'tvInvitationLink'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvShareLinkContent = Utils.findRequiredViewAsType(source, R.id.tvShareLinkContent, "field 'tvShareLinkContent'", TextView.class);
    // The dashboard button is both a field and a click source, so one lookup feeds both.
    View view = Utils.findRequiredView(source, R.id.btnGoToDashboard, "field 'btnGoToDashboard' and method 'onViewClick'");
    target.btnGoToDashboard = Utils.castView(view, R.id.btnGoToDashboard, "field 'btnGoToDashboard'", Button.class);
    btnGoToDashboardView = view;
    // Each listener passes the clicked view so onViewClick can switch on its id, and debouncing
    // stops rapid repeat taps from each firing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The local variable is reused for each lookup, and the saved fields keep each reference.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onViewClick'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationTeamActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvitationLink = null;
    target.tvTitle = null;
    target.tvShareLinkContent = null;
    target.btnGoToDashboard = null;

    // Detaching the listeners stops these views from calling into the released activity.
    btnGoToDashboardView.setOnClickListener(null);
    btnGoToDashboardView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
