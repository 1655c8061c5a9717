/*
 * Looks up the home screen's views in a source view, stores them in a HomeFragment's fields, and
 * wires two click handlers that forward to the fragment's methods. The constructor does all
 * binding at once. It keeps the two clickable views so unbind can detach their listeners. unbind
 * must run at most once, because a second call finds target null and throws.
 */
package com.drarirel.amp.features.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used as the marker that bindings are already cleared.
   */
  private HomeFragment target;

  private View viewImgRearrange;

  private View viewBtnDiscover;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rvSummaries = Utils.findRequiredViewAsType(source, R.id.rvSummaries, "field 'rvSummaries'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.tvPlaceHolderTitle = Utils.findRequiredViewAsType(source, R.id.tvPlaceHolderTitle, "field 'tvPlaceHolderTitle'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view is cast, kept for
    // unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.imgRearrange, "field 'imgRearrange' and method 'imgRearrangeClick'");
    target.imgRearrange = Utils.castView(view, R.id.imgRearrange, "field 'imgRearrange'", ImageView.class);
    viewImgRearrange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgRearrangeClick();
      }
    });
    // The discover button is only clicked and never stored on the fragment, so only this binding's
    // own field keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.btnDiscover, "method 'btnDiscoverOnClick'");
    viewBtnDiscover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDiscoverOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields are nulled, so a later unbind hits the check above and
    // throws instead of touching the views again.
    this.target = null;

    target.rvSummaries = null;
    target.swipeRefreshLayout = null;
    target.placeholder = null;
    target.tvPlaceHolderTitle = null;
    target.imgRearrange = null;

    // Removing the listeners means the views no longer reference this binding's anonymous
    // listeners, which capture the fragment.
    viewImgRearrange.setOnClickListener(null);
    viewImgRearrange = null;
    viewBtnDiscover.setOnClickListener(null);
    viewBtnDiscover = null;
  }
}
