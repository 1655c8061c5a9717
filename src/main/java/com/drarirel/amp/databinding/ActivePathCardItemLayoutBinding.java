/*
 * Holds a CardView root and fifteen child references as final public fields behind the ViewBinding
 * interface. The fields mix platform widgets with two app widgets, CountDownView and
 * HomePracticeListRecyclerView, so callers use those types directly without casts.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.CountDownView;
import com.drarirel.amp.uicomponent.HomePracticeListRecyclerView;

public final class ActivePathCardItemLayoutBinding implements ViewBinding {
  /**
   * rootView and mainView are both CardViews held in separate fields; getRoot returns rootView,
   * never mainView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mainView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgPathBackground;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final ImageView imgRevive;

  @NonNull
  public final LinearLayout llLastStep;

  @NonNull
  public final LinearLayout llPathInfo;

  /**
   * llPracticeList is typed as a plain View even though its name starts like the LinearLayout
   * fields, so LinearLayout methods need a cast.
   */
  @NonNull
  public final View llPracticeList;

  @NonNull
  public final LinearLayout llTimeBound;

  /**
   * rlPracticeList is the app's HomePracticeListRecyclerView; its name differs from llPracticeList
   * only in the first letters.
   */
  @NonNull
  public final HomePracticeListRecyclerView rlPracticeList;

  @NonNull
  public final RelativeLayout rrImage;

  @NonNull
  public final TextView tvLatestStepName;

  @NonNull
  public final TextView tvPathName;

  @NonNull
  public final TextView tvPracticeName;

  /**
   * Sixteen parameters in field order; several share a type (four ImageViews, three LinearLayouts,
   * three TextViews, two CardViews), so a swapped argument compiles silently.
   */
  private ActivePathCardItemLayoutBinding(@NonNull CardView rootView, @NonNull CardView mainView,
      @NonNull CountDownView countDownView, @NonNull ImageView imgCategory,
      @NonNull ImageView imgPathBackground, @NonNull ImageView imgProgress,
      @NonNull ImageView imgRevive, @NonNull LinearLayout llLastStep,
      @NonNull LinearLayout llPathInfo, @NonNull View llPracticeList,
      @NonNull LinearLayout llTimeBound, @NonNull HomePracticeListRecyclerView rlPracticeList,
      @NonNull RelativeLayout rrImage, @NonNull TextView tvLatestStepName,
      @NonNull TextView tvPathName, @NonNull TextView tvPracticeName) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.countDownView = countDownView;
    this.imgCategory = imgCategory;
    this.imgPathBackground = imgPathBackground;
    this.imgProgress = imgProgress;
    this.imgRevive = imgRevive;
    this.llLastStep = llLastStep;
    this.llPathInfo = llPathInfo;
    this.llPracticeList = llPracticeList;
    this.llTimeBound = llTimeBound;
    this.rlPracticeList = rlPracticeList;
    this.rrImage = rrImage;
    this.tvLatestStepName = tvLatestStepName;
    this.tvPathName = tvPathName;
    this.tvPracticeName = tvPracticeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
