/*
 * Connects the content text view of a LegalDocumentViewHolder to its row view through ButterKnife,
 * and releases it when unbound.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Binds the legal document text of a consent screen row.
 */
public class LegalDocumentViewHolder_ViewBinding implements Unbinder {
  private LegalDocumentViewHolder target;

  @UiThread
  public LegalDocumentViewHolder_ViewBinding(LegalDocumentViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row lacks tvContent or it is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LegalDocumentViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
