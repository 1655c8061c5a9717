/*
 * Looks up ChallengeSummaryFragment's main view, two web views and join button in the inflated
 * layout, and routes join clicks to buttonJoinClicked. Every lookup is required, so a layout
 * missing any of these ids fails at bind time rather than later on use. unbind nulls each bound
 * field and detaches the click listener, and it refuses a second call.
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

public class ChallengeSummaryFragment_ViewBinding implements Unbinder {
  private ChallengeSummaryFragment target;

  private View view2131362088;

  @UiThread
  public ChallengeSummaryFragment_ViewBinding(final ChallengeSummaryFragment target, View source) {
    this.target = target;

    View view;
    // mainView is fetched as a plain View; the other three are cast to their declared types, which
    // fails if the layout holds a view of another type.
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
    target.wvStrategyText = Utils.findRequiredViewAsType(source, R.id.wvStrategyText, "field 'wvStrategyText'", AMPWebView.class);
    target.wvChallengDescription = Utils.findRequiredViewAsType(source, R.id.wvChallengDescription, "field 'wvChallengDescription'", AMPWebView.class);
    view = Utils.findRequiredView(source, R.id.btnJoin, "field 'btnJoin' and method 'buttonJoinClicked'");
    target.btnJoin = Utils.castView(view, R.id.btnJoin, "field 'btnJoin'", Button.class);
    // The button view is kept so that unbind can remove its listener.
    view2131362088 = view;
    // Debouncing drops quick repeat taps, so one tap sends one join request and logs one analytics
    // event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonJoinClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mainView = null;
    target.wvStrategyText = null;
    target.wvChallengDescription = null;
    target.btnJoin = null;

    view2131362088.setOnClickListener(null);
    view2131362088 = null;
  }
}
