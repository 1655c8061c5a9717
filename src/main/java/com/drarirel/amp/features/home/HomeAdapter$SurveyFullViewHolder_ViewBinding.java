/*
 * Binds the name, open-link text and background image of the full survey card at construction, and
 * nulls them once on unbind. A second unbind throws.
 */
package com.drarirel.amp.features.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the three bound fields of SurveyFullViewHolder from the inflated layout. Each lookup throws
 * if its id is missing or has another type.
 */
public class HomeAdapter$SurveyFullViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.SurveyFullViewHolder target;

  @UiThread
  public HomeAdapter$SurveyFullViewHolder_ViewBinding(final HomeAdapter.SurveyFullViewHolder target, View source) {
    this.target = target;

    target.tvSurveyName = Utils.findRequiredViewAsType(source, R.id.tvSurveyName, "field 'tvSurveyName'", TextView.class);
    target.tvOpenSurvey = Utils.findRequiredViewAsType(source, R.id.tvOpenSurvey, "field 'tvOpenSurvey'", TextView.class);
    // imgSurveyBackground must be an ImageView and the two text views TextViews, or subclasses of
    // those types, since each lookup casts.
    target.imgSurveyBackground = Utils.findRequiredViewAsType(source, R.id.imgSurveyBackground, "field 'imgSurveyBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.SurveyFullViewHolder target = this.target;
    // A null target marks a binder already unbound, so this check is what makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurveyName = null;
    target.tvOpenSurvey = null;
    target.imgSurveyBackground = null;
  }
}
