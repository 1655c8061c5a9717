/*
 * Binds a text-entry layout: an EditText with a counter text view, a status text, and an error row
 * with its icon, under a RelativeLayout root. inflate creates the view tree and passes it to bind.
 * bind resolves all six children and returns them as final fields, or throws a
 * NullPointerException naming the first one it cannot find. The binding only holds references; it
 * reads and writes no text itself.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class LayoutEditTextCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counterView;

  /**
   * Typed as EditText, so callers reach its editable text and input settings directly.
   */
  @NonNull
  public final EditText edtContent;

  /**
   * Stored as a LinearLayout container; its visibility or contents are not set here.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvStatus;

  private LayoutEditTextCounterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView counterView, @NonNull EditText edtContent, @NonNull LinearLayout errorView,
      @NonNull ImageView imgError, @NonNull LinearLayout llContainer, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.edtContent = edtContent;
    this.errorView = errorView;
    this.imgError = imgError;
    this.llContainer = llContainer;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the item root, which bind needs.
    View root = inflater.inflate(R.layout.layout_edit_text_counter, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextCounterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any break from this block lands on the error path with id set to the lookup that failed.
    missingId: {
      id = R.id.counterView;
      TextView counterView = rootView.findViewById(id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imgError;
      ImageView imgError = rootView.findViewById(id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a RelativeLayout root.
      return new LayoutEditTextCounterBinding((RelativeLayout) rootView, counterView, edtContent,
          errorView, imgError, llContainer, tvStatus);
    }
    // If only tvStatus is absent, id is R.id.tvStatus, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
