/*
 * Gives typed access to the completion screen of a values-editing flow, whose root is a ScrollView
 * holding a primary button, a logo image, a RecyclerView and three text views. inflate builds the
 * layout, optionally attaches it, and passes the root to bind. bind checks the six children in
 * order and throws on the first absent one; otherwise it constructs the holder through the private
 * constructor.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

/**
 * Fields are not final, but the constructor is private and sets them all from bind's non-null
 * lookups.
 */
public final class FragmentValuesEditDoneBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ProgramPrimaryButton btnContinue;

  @NonNull
  public ImageView ivDrarirelLogo;

  @NonNull
  public RecyclerView rvValues;

  @NonNull
  public TextView tvText;

  @NonNull
  public TextView tvValues;

  @NonNull
  public TextView tvYour;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Private; bind is its only caller and supplies views it has already checked for null.
   */
  private FragmentValuesEditDoneBinding(@NonNull ScrollView rootView,
      @NonNull ProgramPrimaryButton btnContinue, @NonNull ImageView ivDrarirelLogo,
      @NonNull RecyclerView rvValues, @NonNull TextView tvText, @NonNull TextView tvValues,
      @NonNull TextView tvYour) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivDrarirelLogo = ivDrarirelLogo;
    this.rvValues = rvValues;
    this.tvText = tvText;
    this.tvValues = tvValues;
    this.tvYour = tvYour;
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentValuesEditDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_values_edit_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing root. Throws NullPointerException naming the first absent ID, checking
   * btnContinue, ivDrarirelLogo, rvValues, tvText, tvValues and tvYour in that order.
   */
  @NonNull
  public static FragmentValuesEditDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      ProgramPrimaryButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivDrarirelLogo;
      ImageView ivDrarirelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDrarirelLogo == null) {
        break missingId;
      }

      id = R.id.rvValues;
      RecyclerView rvValues = ViewBindings.findChildViewById(rootView, id);
      if (rvValues == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvValues;
      TextView tvValues = ViewBindings.findChildViewById(rootView, id);
      if (tvValues == null) {
        break missingId;
      }

      id = R.id.tvYour;
      TextView tvYour = ViewBindings.findChildViewById(rootView, id);
      if (tvYour == null) {
        break missingId;
      }

      // The root must be a ScrollView, matching the return type of getRoot.
      return new FragmentValuesEditDoneBinding((ScrollView) rootView, btnContinue, ivDrarirelLogo,
          rvValues, tvText, tvValues, tvYour);
    }
    // The resource name of the last assigned ID identifies which lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
