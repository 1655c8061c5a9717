/*
 * Gives typed access to the add_gratitude_detail_item layout, a ConstraintLayout root that is also
 * exposed as viewAddGratitudeDetail, with an EditText and a TextView inside it. The inflate
 * methods inflate it and call bind, which throws a NullPointerException naming the first absent id
 * and otherwise builds the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class AddGratitudeDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final TextView tvNumberOfGratitudes;

  /**
   * The root itself, the same object as rootView and getRoot(), taken by a cast rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout viewAddGratitudeDetail;

  private AddGratitudeDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtDetail, @NonNull TextView tvNumberOfGratitudes,
      @NonNull ConstraintLayout viewAddGratitudeDetail) {
    this.rootView = rootView;
    this.edtDetail = edtDetail;
    this.tvNumberOfGratitudes = tvNumberOfGratitudes;
    this.viewAddGratitudeDetail = viewAddGratitudeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGratitudeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGratitudeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root, which bind casts to
    // ConstraintLayout; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.add_gratitude_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGratitudeDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtDetail;
      // Any EditText subclass in the layout passes this assignment; a view of another class under
      // edtDetail throws ClassCastException.
      EditText edtDetail = rootView.findViewById(id);
      if (edtDetail == null) {
        break missingId;
      }

      id = R.id.tvNumberOfGratitudes;
      TextView tvNumberOfGratitudes = rootView.findViewById(id);
      if (tvNumberOfGratitudes == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both child views have been found.
      ConstraintLayout viewAddGratitudeDetail = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as viewAddGratitudeDetail, so both fields hold
      // the same view.
      return new AddGratitudeDetailItemBinding((ConstraintLayout) rootView, edtDetail,
          tvNumberOfGratitudes, viewAddGratitudeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
