/*
 * Connects an info screen's views to the fields of a WellmetricsInfoActivity and sends clicks to
 * it. The constructor looks up each view by id in the given root, casts it to the expected widget
 * type and stores it on the target. Three clickable views also get debouncing listeners that call
 * onInfoClick or onExitClick. Those three views are kept in fields so that unbind can detach their
 * listeners. unbind may run at most once, and it leaves the target's view fields null.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public class WellmetricsInfoActivity_ViewBinding implements Unbinder {
  private WellmetricsInfoActivity target;
  private View imgInfoClickView;
  private View imgExitClickView;
  /**
   * exitSpace has no field on the target, so this reference is the only way unbind can reach that
   * view to remove its listener.
   */
  private View exitSpaceClickView;

  @UiThread
  public WellmetricsInfoActivity_ViewBinding(WellmetricsInfoActivity target, View source) {
    this.target = target;

    View imgInfoClick;
    // findRequiredView fails with the quoted description when the id is absent from the layout;
    // the same view is held in imgInfoClick so it can receive both the field assignment and the
    // click listener.
    target.imgInfo = Utils.castView(imgInfoClick = Utils.findRequiredView(source, R.id.imgInfo, "field 'imgInfo' and method 'onInfoClick'"), R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    imgInfoClickView = imgInfoClick;
    // The debouncing listener filters taps that arrive before the previous one has been handled,
    // so a quick double tap reaches onInfoClick once.
    imgInfoClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoClick();
      }
    });
    target.tvInfoHeaderOne = Utils.findRequiredViewAsType(source, R.id.tvInfoHeaderOne, "field 'tvInfoHeaderOne'", TextView.class);
    target.tvInfoDescOne = Utils.findRequiredViewAsType(source, R.id.tvInfoDescOne, "field 'tvInfoDescOne'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.resultBar = Utils.findRequiredViewAsType(source, R.id.resultBar, "field 'resultBar'", ResultBar.class);

    View imgExitClick;
    target.imgExit = Utils.castView(imgExitClick = Utils.findRequiredView(source, R.id.imgExit, "field 'imgExit' and method 'onExitClick'"), R.id.imgExit, "field 'imgExit'", ImageView.class);
    imgExitClickView = imgExitClick;
    imgExitClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick();
      }
    });
    target.tvInfoHeaderTow = Utils.findRequiredViewAsType(source, R.id.tvInfoHeaderTow, "field 'tvInfoHeaderTow'", TextView.class);
    target.tvInfoDescTow = Utils.findRequiredViewAsType(source, R.id.tvInfoDescTow, "field 'tvInfoDescTow'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvFact = Utils.findRequiredViewAsType(source, R.id.tvFact, "field 'tvFact'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);

    View exitSpace;
    // Both imgExit and this view call onExitClick, so tapping either the exit icon or this area
    // leaves through the same method.
    exitSpaceClickView = exitSpace = Utils.findRequiredView(source, R.id.exitSpace, "method 'onExitClick'");
    exitSpace.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    WellmetricsInfoActivity target = this.target;
    // A second call throws instead of quietly returning, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInfo = null;
    target.tvInfoHeaderOne = null;
    target.tvInfoDescOne = null;
    target.tvValue = null;
    target.tvTypeName = null;
    target.tvResult = null;
    target.resultBar = null;
    target.imgExit = null;
    target.tvInfoHeaderTow = null;
    target.tvInfoDescTow = null;
    target.tvDesc = null;
    target.tvFact = null;
    target.viewFlipper = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    imgInfoClickView.setOnClickListener(null);
    imgInfoClickView = null;
    imgExitClickView.setOnClickListener(null);
    imgExitClickView = null;
    exitSpaceClickView.setOnClickListener(null);
    exitSpaceClickView = null;
  }
}
