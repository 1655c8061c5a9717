/*
 * Binds a layout rooted in an InterceptableScrollView. Its fields cover a ViewPager2 and a
 * PageIndicatorView from the com.rd package, an EditText, a plain View, ImageViews, TextViews, and
 * CardView, ConstraintLayout and LinearLayout containers. It also holds the custom
 * ProgramPrimaryButton, ProgramSecondaryButton and ProgramBorderLinear controls, and getRoot
 * returns the root scroll view.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramBorderLinear;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;
import com.drarirel.amp.uicomponent.InterceptableScrollView;
import com.rd.PageIndicatorView;

public final class FragmentMoodAddNewBinding implements ViewBinding {
  @NonNull
  private InterceptableScrollView rootView;

  @NonNull
  public ProgramBorderLinear btAddDetails;

  @NonNull
  public ProgramSecondaryButton btClear;

  @NonNull
  public ProgramPrimaryButton btEditDetails;

  @NonNull
  public ProgramPrimaryButton btSave;

  @NonNull
  public CardView containerAddEditButton;

  @NonNull
  public LinearLayout containerBottomButtons;

  @NonNull
  public ConstraintLayout containerDate;

  @NonNull
  public CardView containerDetailsTextBox;

  @NonNull
  public ConstraintLayout containerEmpty;

  @NonNull
  public LinearLayout containerEnterDetails;

  @NonNull
  public CardView containerMood;

  @NonNull
  public ConstraintLayout containerRoot;

  @NonNull
  public EditText etDetails;

  /**
   * glOverlay is typed as a plain View, so only View methods such as setVisibility are available
   * on it without a cast.
   */
  @NonNull
  public View glOverlay;

  @NonNull
  public ImageView ivDateIcon;

  @NonNull
  public ImageView ivMoodStatus;

  @NonNull
  public PageIndicatorView pageIndicatorView;

  @NonNull
  public InterceptableScrollView scrollView;

  @NonNull
  public TextView tvCharCount;

  @NonNull
  public TextView tvConnect;

  @NonNull
  public TextView tvDate;

  @NonNull
  public TextView tvDescription;

  @NonNull
  public TextView tvDetailsMood;

  @NonNull
  public TextView tvFeeling;

  /**
   * vpMoodStatus is a ViewPager2, so it shows no pages until an adapter is set on it.
   */
  @NonNull
  public ViewPager2 vpMoodStatus;

  @Override
  @NonNull
  public InterceptableScrollView getRoot() {
    return rootView;
  }
}
