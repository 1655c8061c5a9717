/*
 * Exposes the views of a measurement detail popup as public fields: a mainView container, a
 * ResultBar from the app's own UI components, and TextViews for the title, name, value, unit and
 * status, two content blocks and a close label. getRoot returns the RelativeLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public final class MeasurementInfoDetailPopupBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout mainView;

  @NonNull
  public ResultBar resultBar;

  @NonNull
  public TextView tYouKnowContent;

  @NonNull
  public TextView tvClose;

  @NonNull
  public TextView tvMeasurementName;

  @NonNull
  public TextView tvMoreInfoContent;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvValue;

  @NonNull
  public TextView tvValueStatus;

  @NonNull
  public TextView tvValueUnit;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
