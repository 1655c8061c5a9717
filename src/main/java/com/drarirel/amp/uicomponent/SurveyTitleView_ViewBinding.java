/*
 * Assigns SurveyTitleView's image and name fields from the source view on construction, checking
 * each view's class, and nulls both fields on unbind, after which the binding holds no target.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class SurveyTitleView_ViewBinding implements Unbinder {
  private SurveyTitleView target;

  @UiThread
  public SurveyTitleView_ViewBinding(SurveyTitleView target, View source) {
    this.target = target;

    target.imgSurveyBackground = Utils.findRequiredViewAsType(source, R.id.imgSurveyBackground, "field 'imgSurveyBackground'", ImageView.class);
    target.tvSurveyName = Utils.findRequiredViewAsType(source, R.id.tvSurveyName, "field 'tvSurveyName'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyTitleView target = this.target;
    // A second unbind finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSurveyBackground = null;
    target.tvSurveyName = null;
  }
}
