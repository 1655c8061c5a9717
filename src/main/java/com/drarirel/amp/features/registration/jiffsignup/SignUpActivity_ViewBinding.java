/*
 * Binds the two extra view fields and the five click targets of SignUpActivity on top of the base
 * class binding. Every click is routed to onViewClicked, which picks the action by view id. unbind
 * reverses the wiring in the opposite direction and then lets the base class clear its own
 * bindings.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.base.UserInfoBaseActivity_ViewBinding;

public class SignUpActivity_ViewBinding extends UserInfoBaseActivity_ViewBinding {
  /**
   * Held so unbind can tell whether bindings are still live; null marks them as cleared.
   */
  private SignUpActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener later.
   */
  private View viewRlGender;

  private View viewRlRelationship;

  private View viewRlProfession;

  private View viewBtnContinue;

  private View viewRlState;

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The string names the field in the exception thrown when the id is missing from the layout or
    // has a different type.
    target.edHide = Utils.findRequiredViewAsType(source, R.id.edHide, "field 'edHide'", EditText.class);
    target.tvPersonalInfo = Utils.findRequiredViewAsType(source, R.id.tvPersonalInfo, "field 'tvPersonalInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlGender, "method 'onViewClicked'");
    viewRlGender = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a fast double tap on Continue triggers one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRelationship, "method 'onViewClicked'");
    viewRlRelationship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlProfession, "method 'onViewClicked'");
    viewRlProfession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onViewClicked'");
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlState, "method 'onViewClicked'");
    viewRlState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind fails fast instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call sees the bindings as gone.
    this.target = null;

    target.edHide = null;
    target.tvPersonalInfo = null;

    viewRlGender.setOnClickListener(null);
    viewRlGender = null;
    viewRlRelationship.setOnClickListener(null);
    viewRlRelationship = null;
    viewRlProfession.setOnClickListener(null);
    viewRlProfession = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewRlState.setOnClickListener(null);
    viewRlState = null;

    // Called last, so the base bindings such as the inherited form fields are cleared after this
    // class's own.
    super.unbind();
  }
}
