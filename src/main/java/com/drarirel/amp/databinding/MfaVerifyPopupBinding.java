/*
 * Binds the mfa_verify_popup resource: a LinearLayout root holding a Button, an EditText and four
 * TextViews. inflate creates the tree from that layout without attaching it, optionally adds it to
 * the parent, and hands the root to bind. bind looks up the six views by id in declaration order.
 * It returns a binding with final fields, or stops at the first absent id with a
 * NullPointerException naming it.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class MfaVerifyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerify;

  /**
   * Refers to the EditText inside the inflated tree, so reading or setting text through this field
   * acts on the view shown on screen.
   */
  @NonNull
  public final EditText edCodeVerify;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNotReceived;

  @NonNull
  public final TextView tvVerificationDesc;

  @NonNull
  public final TextView tvVerifyVia;

  private MfaVerifyPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull EditText edCodeVerify, @NonNull TextView tvClose, @NonNull TextView tvNotReceived,
      @NonNull TextView tvVerificationDesc, @NonNull TextView tvVerifyVia) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.edCodeVerify = edCodeVerify;
    this.tvClose = tvClose;
    this.tvNotReceived = tvNotReceived;
    this.tvVerificationDesc = tvVerificationDesc;
    this.tvVerifyVia = tvVerifyVia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, without a new lookup.
    return rootView;
  }

  @NonNull
  public static MfaVerifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root gets no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaVerifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, and parent only provides layout params. The optional addView
    // below is the one place the root gets attached.
    View root = inflater.inflate(R.layout.mfa_verify_popup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaVerifyPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view not found. If
      // btnVerify and tvClose are both absent, only btnVerify is reported.
      id = R.id.btnVerify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edCodeVerify;
      EditText edCodeVerify = rootView.findViewById(id);
      if (edCodeVerify == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNotReceived;
      TextView tvNotReceived = rootView.findViewById(id);
      if (tvNotReceived == null) {
        break missingId;
      }

      id = R.id.tvVerificationDesc;
      TextView tvVerificationDesc = rootView.findViewById(id);
      if (tvVerificationDesc == null) {
        break missingId;
      }

      id = R.id.tvVerifyVia;
      TextView tvVerifyVia = rootView.findViewById(id);
      if (tvVerifyVia == null) {
        break missingId;
      }

      // All six views were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new MfaVerifyPopupBinding((LinearLayout) rootView, btnVerify, edCodeVerify, tvClose,
          tvNotReceived, tvVerificationDesc, tvVerifyVia);
    }
    // Turns the failed id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
