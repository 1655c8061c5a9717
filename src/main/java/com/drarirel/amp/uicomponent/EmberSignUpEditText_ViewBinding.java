/*
 * Assigns an EmberSignUpEditText's edit text, error label and error container from the views under
 * a source view, and nulls them on unbind. A second unbind throws IllegalStateException because
 * the target reference is already cleared.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class EmberSignUpEditText_ViewBinding implements Unbinder {
  private EmberSignUpEditText target;

  @UiThread
  public EmberSignUpEditText_ViewBinding(EmberSignUpEditText target, View source) {
    this.target = target;

    // Throws IllegalStateException if an id is missing or its view has another type, so the
    // ember_edit_text layout that EmberSignUpEditText inflates must supply all three.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", AppCompatEditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.viewErrorContent = Utils.findRequiredViewAsType(source, R.id.viewErrorContent, "field 'viewErrorContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmberSignUpEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvError = null;
    target.viewErrorContent = null;
  }
}
