/*
 * Looks up ChallengeCustomFragment's button and web view in an inflated layout, and routes the
 * button's clicks to onActionClick. The constructor stores the target and the button view, and
 * unbind clears both and detaches the listener. A binding can therefore be unbound only once.
 */
package com.drarirel.amp.features.detail.challenge.summary;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPWebView;

public class ChallengeCustomFragment_ViewBinding implements Unbinder {
  private ChallengeCustomFragment target;

  private View view2131362049;

  @UiThread
  public ChallengeCustomFragment_ViewBinding(final ChallengeCustomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onActionClick'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    // The button view is kept so that unbind can remove its listener.
    view2131362049 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap runs
    // onActionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
    target.wvChallengDescription = Utils.findRequiredViewAsType(source, R.id.wvChallengDescription, "field 'wvChallengDescription'", AMPWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeCustomFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAction = null;
    target.wvChallengDescription = null;

    view2131362049.setOnClickListener(null);
    view2131362049 = null;
  }
}
