/*
 * Gives typed access to the six views of layout activity_limeade_scanner_code, whose root is a
 * ScrollView. Both inflate overloads inflate the layout and end in bind, which can also be called
 * directly on an existing tree from that layout. bind resolves each child by id within the root's
 * tree, and it either returns a complete binding or throws. All references are final and set
 * together in the private constructor, so every field of a returned binding is non-null.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ActivityLimeadeScannerCodeBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot. It is cast from the tree passed to bind, not found
   * by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnScanCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvScan;

  private ActivityLimeadeScannerCodeBinding(@NonNull ScrollView rootView,
      @NonNull Button btnScanCode, @NonNull ImageView imgClose, @NonNull ImageView ivQr,
      @NonNull TextView tvDescription, @NonNull TextView tvQrCode, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.btnScanCode = btnScanCode;
    this.imgClose = imgClose;
    this.ivQr = ivQr;
    this.tvDescription = tvDescription;
    this.tvQrCode = tvQrCode;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimeadeScannerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimeadeScannerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in the inflate call, so the parent only supplies layout
    // params. The real attach happens in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_limeade_scanner_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimeadeScannerCodeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: btnScanCode, imgClose, ivQr, tvDescription, tvQrCode,
    // tvScan. The first null stops the chain, and id is left holding that view's id for the
    // message below.
    missingId: {
      id = R.id.btnScanCode;
      Button btnScanCode = (Button) rootView.findViewById(id);
      if (btnScanCode == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = (ImageView) rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = (TextView) rootView.findViewById(id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = (TextView) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // tree's root is not a ScrollView.
      return new ActivityLimeadeScannerCodeBinding((ScrollView) rootView, btnScanCode, imgClose,
          ivQr, tvDescription, tvQrCode, tvScan);
    }
    // Only the first missing id is named. If both ivQr and tvScan are absent, the message shows
    // ivQr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
