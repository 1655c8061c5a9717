/*
 * Connects the document title, document text, agree checkbox and expand link of the social
 * authorization row to their layout ids, casting each to its field type. The checkbox and link use
 * the app's own widget classes, so the layout must declare those classes or the lookup fails.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramCheckBox;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public class SocialAuthDocumentViewHolder_ViewBinding implements Unbinder {
  private SocialAuthDocumentViewHolder target;

  @UiThread
  public SocialAuthDocumentViewHolder_ViewBinding(SocialAuthDocumentViewHolder target,
      View source) {
    this.target = target;

    target.tvDocumentTitle = Utils.findRequiredViewAsType(source, R.id.tvDocumentTitle, "field 'tvDocumentTitle'", TextView.class);
    target.tvDocumentContent = Utils.findRequiredViewAsType(source, R.id.tvDocumentContent, "field 'tvDocumentContent'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", ProgramCheckBox.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'", ProgramTextView.class);
  }

  @Override
  public void unbind() {
    SocialAuthDocumentViewHolder target = this.target;
    // A null target means the bindings were already released, so calling unbind twice throws
    // rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocumentTitle = null;
    target.tvDocumentContent = null;
    target.cbAgree = null;
    target.tvExpandCollapse = null;
  }
}
