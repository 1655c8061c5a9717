/*
 * Assigns the document viewer's three text views to the fragment's fields. It also sends taps on
 * the exit icon to onImgExitClicked through a debouncing listener. unbind clears the fields and
 * removes the listener.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class DocumentViewerFragment_ViewBinding implements Unbinder {
  private DocumentViewerFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment has no field for the exit
   * icon.
   */
  private View imgExitView;

  @UiThread
  public DocumentViewerFragment_ViewBinding(final DocumentViewerFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", MarkdownTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgExit, "method 'onImgExitClicked'");
    imgExitView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgExitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DocumentViewerFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvContent = null;

    imgExitView.setOnClickListener(null);
    imgExitView = null;
  }
}
