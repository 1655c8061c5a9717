/*
 * Connects PathDetailActivity's view fields to the views of an inflated layout and routes their
 * clicks to its handlers. The constructor looks up each id in source and writes the view into the
 * target's field, failing when a required view is absent. Later, unbind sets those fields to null
 * and removes the click listeners, and it may run only once per binding.
 */
package com.drarirel.amp.features.detail.path;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.drarirel.amp.uicomponent.PathDetailSlidingTabLayout;

public class PathDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a second call.
   */
  private PathDetailActivity target;

  /**
   * Views that carry listeners are kept so unbind can detach them after the target fields are
   * cleared.
   */
  private View imgLikeView;

  private View imgDislikeView;

  private View btnEnrollView;

  @UiThread
  public PathDetailActivity_ViewBinding(PathDetailActivity target, View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    View view;
    // Like and dislike both call the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'onClick'");
    target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", ImageView.class);
    imgLikeView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDisLike, "field 'imgDisLike' and method 'onClick'");
    target.imgDisLike = Utils.castView(view, R.id.imgDisLike, "field 'imgDisLike'", ImageView.class);
    imgDislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tvPathName, "field 'tvPathName'", TextView.class);
    target.imgAttribute = Utils.findRequiredViewAsType(source, R.id.imgAttribute, "field 'imgAttribute'", ImageView.class);
    target.imgRevive = Utils.findRequiredViewAsType(source, R.id.imgRevive, "field 'imgRevive'", ImageView.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vpDetail, "field 'vpDetail'", CustomViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PathDetailSlidingTabLayout.class);
    target.tooltipView = Utils.findRequiredView(source, R.id.tooltipView, "field 'tooltipView'");
    // The enroll button gets its own handler, btnEnrollClick.
    view = Utils.findRequiredView(source, R.id.btnEnroll, "field 'btnEnroll' and method 'btnEnrollClick'");
    target.btnEnroll = Utils.castView(view, R.id.btnEnroll, "field 'btnEnroll'", Button.class);
    btnEnrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEnrollClick();
      }
    });
  }

  @Override
  public void unbind() {
    PathDetailActivity target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.imgLike = null;
    target.imgDisLike = null;
    target.tvPathName = null;
    target.imgAttribute = null;
    target.imgRevive = null;
    target.vpDetail = null;
    target.tabLayout = null;
    target.tooltipView = null;
    target.btnEnroll = null;

    imgLikeView.setOnClickListener(null);
    imgLikeView = null;
    imgDislikeView.setOnClickListener(null);
    imgDislikeView = null;
    btnEnrollView.setOnClickListener(null);
    btnEnrollView = null;
  }
}
