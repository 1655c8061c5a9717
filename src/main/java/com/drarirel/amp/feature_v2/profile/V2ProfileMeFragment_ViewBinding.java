/*
 * Binds views from a V2ProfileMeFragment layout to that fragment's fields and sends clicks on nine
 * views to its single onClick method. The constructor looks up each view by id in the source view,
 * casts it, and stores it on the target. For each clickable view, the constructor also keeps a
 * private reference and attaches a debouncing listener that calls target.onClick. The unbind
 * method nulls the fragment's view fields, detaches every listener and drops the private
 * references. Only the first call to unbind does this work: a second call finds target null and
 * throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.MarqueeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class V2ProfileMeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. unbind sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  private V2ProfileMeFragment target;

  /**
   * The click fields below keep each clickable view only so that unbind can remove its listener.
   * btViewWM and mcvMyFood are kept here even though the fragment has no field for them.
   */
  private View imgMenuClick;

  private View mcvMoodClick;

  private View mcvWellMetricsClick;

  private View mcvMyDataClick;

  private View mcvHPA1Click;

  private View mcvHPA2Click;

  private View imgDiscoverClick;

  private View btViewWMClick;

  private View mcvMyFoodClick;

  @UiThread
  public V2ProfileMeFragment_ViewBinding(final V2ProfileMeFragment target, View source) {
    this.target = target;

    View view;
    // A clickable view is first looked up as a plain View. That one reference is then cast into
    // the fragment's field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'onClick'");
    target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    imgMenuClick = view;
    // DebouncingOnClickListener ignores a click that comes right after another debounced click,
    // until the main thread resets it. Rapid taps across any of these views therefore reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so onClick receives the clicked view and
        // can tell the views apart by its id.
        target.onClick(v);
      }
    });
    // Views that have no click binding are found and cast in a single call, and no reference to
    // them is kept here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MarqueeTextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.mcvMood, "field 'mcvMood' and method 'onClick'");
    target.mcvMood = Utils.castView(view, R.id.mcvMood, "field 'mcvMood'", MaterialCardView.class);
    mcvMoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mcvWellMetrics, "field 'mcvWellMetrics' and method 'onClick'");
    target.mcvWellMetrics = Utils.castView(view, R.id.mcvWellMetrics, "field 'mcvWellMetrics'", MaterialCardView.class);
    mcvWellMetricsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mcvMyData, "field 'mcvMyData' and method 'onClick'");
    target.mcvMyData = Utils.castView(view, R.id.mcvMyData, "field 'mcvMyData'", MaterialCardView.class);
    mcvMyDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mcvHPA1, "field 'mcvHPA1' and method 'onClick'");
    target.mcvHPA1 = Utils.castView(view, R.id.mcvHPA1, "field 'mcvHPA1'", MaterialCardView.class);
    mcvHPA1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mcvHPA2, "field 'mcvHPA2' and method 'onClick'");
    target.mcvHPA2 = Utils.castView(view, R.id.mcvHPA2, "field 'mcvHPA2'", MaterialCardView.class);
    mcvHPA2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWMDate = Utils.findRequiredViewAsType(source, R.id.tvWMDate, "field 'tvWMDate'", TextView.class);
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imgDiscover, "field 'imgDiscover' and method 'onClick'");
    target.imgDiscover = Utils.castView(view, R.id.imgDiscover, "field 'imgDiscover'", ImageView.class);
    imgDiscoverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // btViewWM and mcvMyFood get a listener only. The fragment has no field for them, so unbind
    // resets no fragment field for these two.
    view = Utils.findRequiredView(source, R.id.btViewWM, "method 'onClick'");
    btViewWMClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mcvMyFood, "method 'onClick'");
    mcvMyFoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied into a local before the field is cleared, so the rest of the method can
    // still reach the fragment's view fields.
    V2ProfileMeFragment target = this.target;
    // A repeated unbind throws here, before it can reach the click views below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references to the bound views so they are not kept reachable through
    // the fragment.
    target.imgMenu = null;
    target.tvName = null;
    target.civAvatar = null;
    target.mcvMood = null;
    target.mcvWellMetrics = null;
    target.mcvMyData = null;
    target.mcvHPA1 = null;
    target.mcvHPA2 = null;
    target.tvWMDate = null;
    target.imgNotification = null;
    target.swipeRefreshLayout = null;
    target.imgDiscover = null;
    target.appBar = null;

    // Each anonymous listener captured the final target parameter, so removing the listeners also
    // drops those references to the fragment.
    imgMenuClick.setOnClickListener(null);
    imgMenuClick = null;
    mcvMoodClick.setOnClickListener(null);
    mcvMoodClick = null;
    mcvWellMetricsClick.setOnClickListener(null);
    mcvWellMetricsClick = null;
    mcvMyDataClick.setOnClickListener(null);
    mcvMyDataClick = null;
    mcvHPA1Click.setOnClickListener(null);
    mcvHPA1Click = null;
    mcvHPA2Click.setOnClickListener(null);
    mcvHPA2Click = null;
    imgDiscoverClick.setOnClickListener(null);
    imgDiscoverClick = null;
    btViewWMClick.setOnClickListener(null);
    btViewWMClick = null;
    mcvMyFoodClick.setOnClickListener(null);
    mcvMyFoodClick = null;
  }
}
