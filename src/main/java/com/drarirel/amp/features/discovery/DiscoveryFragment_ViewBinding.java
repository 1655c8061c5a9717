/*
 * Connects a DiscoveryFragment to its inflated layout in the constructor and undoes it in unbind,
 * which may run only once per binding. Between the two, the fragment's bound fields point at views
 * inside source, and the search overlay passes its clicks to the fragment.
 */
package com.drarirel.amp.features.discovery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

/**
 * Fills the six bound fields of DiscoveryFragment from the inflated layout and routes clicks to
 * target.searchOverlayClick. Each lookup throws if its id is missing or has another type.
 */
public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;
  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View searchOverlayView;

  @UiThread
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run in order, so if one throws, the fields assigned before it stay set on the
    // fragment.
    target.rvPrograms = Utils.findRequiredViewAsType(source, R.id.rvPrograms, "field 'rvPrograms'", RecyclerView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.edHidden = Utils.findRequiredViewAsType(source, R.id.edHidden, "field 'edHidden'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    target.tvEmptyPath = Utils.findRequiredViewAsType(source, R.id.tvEmptyPath, "field 'tvEmptyPath'", TextView.class);
    // The description string is used only in the exception message when the overlay id is missing.
    view = Utils.findRequiredView(source, R.id.searchOverlay, "method 'searchOverlayClick'");
    searchOverlayView = view;
    // The debouncing listener ignores further clicks that arrive before the previous one has been
    // handled, so a quick double tap calls searchOverlayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOverlayClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoveryFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPrograms = null;
    target.imgSearch = null;
    target.tvTitle = null;
    target.edHidden = null;
    target.swipeRefreshLayout = null;
    target.tvEmptyPath = null;

    // Clearing the listener drops the anonymous class's hold on the fragment.
    searchOverlayView.setOnClickListener(null);
    searchOverlayView = null;
  }
}
