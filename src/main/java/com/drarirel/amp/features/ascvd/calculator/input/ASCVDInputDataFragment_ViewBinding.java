/*
 * ButterKnife binding for the input fragment. The constructor finds each required view by id in
 * the inflated layout and assigns it to the matching fragment field; a missing id or wrong view
 * type throws. The Calculate button is both a field and a click target, wired to btnCalculateClick
 * through a debouncing listener. unbind nulls every field and removes the listener, and a second
 * call throws IllegalStateException.
 */
package com.drarirel.amp.features.ascvd.calculator.input;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.ASCVDChooseQuestionView;
import com.drarirel.amp.uicomponent.ASCVDInputQuestionView;

public class ASCVDInputDataFragment_ViewBinding implements Unbinder {
  private ASCVDInputDataFragment target;

  private View btnCalculateView;

  @UiThread
  public ASCVDInputDataFragment_ViewBinding(final ASCVDInputDataFragment target, View source) {
    this.target = target;

    View view;
    // mainView is found without a type check because the field is a plain View.
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The question views are custom classes, so the type check guards against a layout that uses a
    // different view under these ids.
    target.edTotalCholesterol = Utils.findRequiredViewAsType(source, R.id.edTotalCholesterol, "field 'edTotalCholesterol'", ASCVDInputQuestionView.class);
    target.edHDLCholesterol = Utils.findRequiredViewAsType(source, R.id.edHDLCholesterol, "field 'edHDLCholesterol'", ASCVDInputQuestionView.class);
    target.edSystolic = Utils.findRequiredViewAsType(source, R.id.edSystolic, "field 'edSystolic'", ASCVDInputQuestionView.class);
    target.edDOB = Utils.findRequiredViewAsType(source, R.id.edDOB, "field 'edDOB'", ASCVDInputQuestionView.class);
    target.rdGender = Utils.findRequiredViewAsType(source, R.id.rdGender, "field 'rdGender'", ASCVDChooseQuestionView.class);
    target.rdRace = Utils.findRequiredViewAsType(source, R.id.rdRace, "field 'rdRace'", ASCVDChooseQuestionView.class);
    target.rdDiabetic = Utils.findRequiredViewAsType(source, R.id.rdDiabetic, "field 'rdDiabetic'", ASCVDChooseQuestionView.class);
    target.rdSmoker = Utils.findRequiredViewAsType(source, R.id.rdSmoker, "field 'rdSmoker'", ASCVDChooseQuestionView.class);
    target.rdTreatment = Utils.findRequiredViewAsType(source, R.id.rdTreatment, "field 'rdTreatment'", ASCVDChooseQuestionView.class);
    // One lookup serves both the field and the click handler. The view is then cast to Button for
    // the field while the uncast view keeps the listener.
    view = Utils.findRequiredView(source, R.id.btnCalculate, "field 'btnCalculate' and method 'btnCalculateClick'");
    target.btnCalculate = Utils.castView(view, R.id.btnCalculate, "field 'btnCalculate'", Button.class);
    btnCalculateView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not compute and
    // save twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCalculateClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept because this.target is nulled before the fragment's fields are reset.
    ASCVDInputDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.mainView = null;
    target.tvTime = null;
    target.edTotalCholesterol = null;
    target.edHDLCholesterol = null;
    target.edSystolic = null;
    target.edDOB = null;
    target.rdGender = null;
    target.rdRace = null;
    target.rdDiabetic = null;
    target.rdSmoker = null;
    target.rdTreatment = null;
    target.btnCalculate = null;

    // Removing the listener releases the fragment reference captured by the anonymous listener.
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
  }
}
