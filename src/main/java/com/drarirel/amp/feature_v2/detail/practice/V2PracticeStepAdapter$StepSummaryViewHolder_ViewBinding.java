/*
 * Binds the tab strip and content areas of a StepSummaryViewHolder: a radio group, three tab radio
 * buttons, two markdown text views, two linear layouts and two RecyclerViews. Each tab button
 * reports check-state changes to onTabChanged and debounced taps to onTabClick, so one tap can
 * produce both calls. The tab views are also kept here so unbind can strip their listeners after
 * nulling the holder's fields. unbind may run only once.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class V2PracticeStepAdapter$StepSummaryViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.StepSummaryViewHolder target;

  /**
   * The three tab views are stored as plain View so unbind can remove listeners even after the
   * holder's typed fields are nulled.
   */
  private View rbTabWatchView;

  private View rbTabListenView;

  private View rbTabReadView;

  @UiThread
  public V2PracticeStepAdapter$StepSummaryViewHolder_ViewBinding(
      final V2PracticeStepAdapter.StepSummaryViewHolder target, View source) {
    this.target = target;

    target.rgStepTab = Utils.findRequiredViewAsType(source, R.id.rgStepTab, "field 'rgStepTab'", RadioGroup.class);
    // Found once as a plain View, then cast for the field, so the same instance can host the
    // listeners. castView throws IllegalStateException if it is not a RadioButton.
    View view = Utils.findRequiredView(source, R.id.rbTabWatch, "field 'rbTabWatch', method 'onTabChanged', and method 'onTabClick'");
    target.rbTabWatch = Utils.castView(view, R.id.rbTabWatch, "field 'rbTabWatch'", RadioButton.class);
    rbTabWatchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is ignored, so this fires when a tab is unchecked as well as checked. A switch
        // that unchecks one tab and checks another calls onTabChanged twice.
        target.onTabChanged();
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed on, letting the holder tell which of the three tabs was hit.
        // The debouncer drops a tap that follows another before its reset runs on the main thread.
        target.onTabClick(clickedView);
      }
    });
    // view is reused for each tab, and the Listen and Read tabs get the same listener pair.
    view = Utils.findRequiredView(source, R.id.rbTabListen, "field 'rbTabListen', method 'onTabChanged', and method 'onTabClick'");
    target.rbTabListen = Utils.castView(view, R.id.rbTabListen, "field 'rbTabListen'", RadioButton.class);
    rbTabListenView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onTabChanged();
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTabClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbTabRead, "field 'rbTabRead', method 'onTabChanged', and method 'onTabClick'");
    target.rbTabRead = Utils.castView(view, R.id.rbTabRead, "field 'rbTabRead'", RadioButton.class);
    rbTabReadView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onTabChanged();
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTabClick(clickedView);
      }
    });
    // tvDesc and tvDescExtend must be MarkdownTextView instances or the type check throws.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", MarkdownTextView.class);
    target.tvDescExtend = Utils.findRequiredViewAsType(source, R.id.tvDescExtend, "field 'tvDescExtend'", MarkdownTextView.class);
    target.llStepRead = Utils.findRequiredViewAsType(source, R.id.llStepRead, "field 'llStepRead'", LinearLayout.class);
    target.rvStepWatch = Utils.findRequiredViewAsType(source, R.id.rvStepWatch, "field 'rvStepWatch'", RecyclerView.class);
    target.rvStepListen = Utils.findRequiredViewAsType(source, R.id.rvStepListen, "field 'rvStepListen'", RecyclerView.class);
    target.llFullText = Utils.findRequiredViewAsType(source, R.id.llFullText, "field 'llFullText'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.StepSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgStepTab = null;
    target.rbTabWatch = null;
    target.rbTabListen = null;
    target.rbTabRead = null;
    target.tvDesc = null;
    target.tvDescExtend = null;
    target.llStepRead = null;
    target.rvStepWatch = null;
    target.rvStepListen = null;
    target.llFullText = null;

    ((CompoundButton) rbTabWatchView).setOnCheckedChangeListener(null);
    // Listeners are removed because the anonymous classes capture target. The cast is needed since
    // the stored field is typed as View.
    rbTabWatchView.setOnClickListener(null);
    rbTabWatchView = null;
    ((CompoundButton) rbTabListenView).setOnCheckedChangeListener(null);
    rbTabListenView.setOnClickListener(null);
    rbTabListenView = null;
    ((CompoundButton) rbTabReadView).setOnCheckedChangeListener(null);
    rbTabReadView.setOnClickListener(null);
    rbTabReadView = null;
  }
}
