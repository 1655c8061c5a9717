/*
 * Connects a ConnectCareCoachInfoView to the views inside a given source view. The constructor
 * looks up each required view by id and stores it in the target's fields, then hooks the More and
 * Less buttons to onButtonClick. unbind undoes this by nulling the target's fields and removing
 * both click listeners, and it may succeed only once per binding. The two button views are kept in
 * this class's own fields because the target has no fields for them and unbind needs them to clear
 * the listeners.
 */
package com.drarirel.amp.feature_v2.connectcare.mycoach.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareCoachInfoView_ViewBinding implements Unbinder {
  private ConnectCareCoachInfoView target;

  private View viewButtonMore;

  private View viewButtonLess;

  @UiThread
  public ConnectCareCoachInfoView_ViewBinding(final ConnectCareCoachInfoView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type; the quoted text names the field in that error.
    target.rlConciseInfo = Utils.findRequiredViewAsType(source, R.id.rlConciseInfo, "field 'rlConciseInfo'", RelativeLayout.class);
    target.rlFullInfo = Utils.findRequiredViewAsType(source, R.id.rlFullInfo, "field 'rlFullInfo'", RelativeLayout.class);
    target.ivConciseAvatar = Utils.findRequiredViewAsType(source, R.id.ivConciseAvatar, "field 'ivConciseAvatar'", ImageView.class);
    target.tvConciseName = Utils.findRequiredViewAsType(source, R.id.tvConciseName, "field 'tvConciseName'", TextView.class);
    target.tvConciseDescription = Utils.findRequiredViewAsType(source, R.id.tvConciseDescription, "field 'tvConciseDescription'", TextView.class);
    target.ivFullAvatar = Utils.findRequiredViewAsType(source, R.id.ivFullAvatar, "field 'ivFullAvatar'", ImageView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvFullDescription = Utils.findRequiredViewAsType(source, R.id.tvFullDescription, "field 'tvFullDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvButtonLess, "method 'onButtonClick'");
    viewButtonLess = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. Both buttons route
    // to the same onButtonClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvButtonMore, "method 'onButtonClick'");
    viewButtonMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectCareCoachInfoView target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlConciseInfo = null;
    target.rlFullInfo = null;
    target.ivConciseAvatar = null;
    target.tvConciseName = null;
    target.tvConciseDescription = null;
    target.ivFullAvatar = null;
    target.tvFullName = null;
    target.tvFullDescription = null;

    // The anonymous listeners hold target, so removing them stops a later click from calling
    // onButtonClick on an unbound view.
    viewButtonLess.setOnClickListener(null);
    viewButtonLess = null;
    viewButtonMore.setOnClickListener(null);
    viewButtonMore = null;
  }
}
