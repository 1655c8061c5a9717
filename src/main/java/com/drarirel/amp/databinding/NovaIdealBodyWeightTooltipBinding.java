/*
 * Holds typed references to five text views of a body-weight tooltip: a title, two labels and two
 * formula lines. inflate puts the tooltip layout directly into the given parent and binds that
 * parent, so getRoot returns the parent rather than a separately inflated view. bind checks the
 * children in a fixed order and stops at the first absent one.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class NovaIdealBodyWeightTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lbFemales;

  @NonNull
  public final TextView lbMales;

  @NonNull
  public final TextView lblFormularFemalesWeight;

  @NonNull
  public final TextView lblFormularMalesWeight;

  @NonNull
  public final TextView tvTitle;

  private NovaIdealBodyWeightTooltipBinding(@NonNull View rootView, @NonNull TextView lbFemales,
      @NonNull TextView lbMales, @NonNull TextView lblFormularFemalesWeight,
      @NonNull TextView lblFormularMalesWeight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lbFemales = lbFemales;
    this.lbMales = lbMales;
    this.lblFormularFemalesWeight = lblFormularFemalesWeight;
    this.lblFormularMalesWeight = lblFormularMalesWeight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovaIdealBodyWeightTooltipBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order lbFemales, lbMales, lblFormularFemalesWeight,
    // lblFormularMalesWeight, tvTitle. id always holds the last ID tried, so when lbMales is
    // missing the later three are never looked up and the error names lbMales.
    missingId: {
      id = R.id.lbFemales;
      TextView lbFemales = ViewBindings.findChildViewById(rootView, id);
      if (lbFemales == null) {
        break missingId;
      }

      id = R.id.lbMales;
      TextView lbMales = ViewBindings.findChildViewById(rootView, id);
      if (lbMales == null) {
        break missingId;
      }

      id = R.id.lblFormularFemalesWeight;
      TextView lblFormularFemalesWeight = ViewBindings.findChildViewById(rootView, id);
      if (lblFormularFemalesWeight == null) {
        break missingId;
      }

      id = R.id.lblFormularMalesWeight;
      TextView lblFormularMalesWeight = ViewBindings.findChildViewById(rootView, id);
      if (lblFormularMalesWeight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NovaIdealBodyWeightTooltipBinding(rootView, lbFemales, lbMales,
          lblFormularFemalesWeight, lblFormularMalesWeight, tvTitle);
    }
    // getResourceName turns the integer ID into its full resource name for the message. This line
    // is reached only after a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NovaIdealBodyWeightTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value of inflate is ignored. bind then searches the parent, which now holds the
    // tooltip's views alongside any children it already had.
    inflater.inflate(R.layout.nova_ideal_body_weight_tooltip, parent);
    return bind(parent);
  }
}
