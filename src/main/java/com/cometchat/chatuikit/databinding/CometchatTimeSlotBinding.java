/*
 * Gives typed access to the cometchat_time_slot layout: a root LinearLayout and nine required
 * children, namely two ImageViews, two nested LinearLayouts, four TextViews and a RecyclerView.
 * inflate builds the tree and passes it to bind. bind resolves the nine ids in a fixed order and
 * either returns a holder with every field filled or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calenderImg;

  @NonNull
  public final ImageView noTimeSlotImage;

  @NonNull
  public final LinearLayout noTimeSlotLayout;

  @NonNull
  public final TextView noTimeSlotText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectTime;

  /**
   * Although bound under the separator id, this field is a TextView, so the layout entry must be a
   * TextView or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView separator;

  @NonNull
  public final LinearLayout slotViewLayout;

  @NonNull
  public final TextView tvSelectedDate;

  /**
   * Parameters follow the same order bind uses. Several neighbours share a type (four TextViews,
   * two ImageViews, two LinearLayouts), so swapping two of them at the call in bind would still
   * compile and bind the wrong views.
   */
  private CometchatTimeSlotBinding(@NonNull LinearLayout rootView, @NonNull ImageView calenderImg,
      @NonNull ImageView noTimeSlotImage, @NonNull LinearLayout noTimeSlotLayout,
      @NonNull TextView noTimeSlotText, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectTime, @NonNull TextView separator,
      @NonNull LinearLayout slotViewLayout, @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.calenderImg = calenderImg;
    this.noTimeSlotImage = noTimeSlotImage;
    this.noTimeSlotLayout = noTimeSlotLayout;
    this.noTimeSlotText = noTimeSlotText;
    this.recyclerView = recyclerView;
    this.selectTime = selectTime;
    this.separator = separator;
    this.slotViewLayout = slotViewLayout;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent, nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cometchat_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatTimeSlotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The ids are checked in alphabetical order. For example, if no_time_slot_text is missing,
      // the first three lookups succeed, the block breaks on the fourth, and the last five ids are
      // never looked up.
      id = R.id.calender_img;
      ImageView calenderImg = ViewBindings.findChildViewById(rootView, id);
      if (calenderImg == null) {
        break missingId;
      }

      id = R.id.no_time_slot_image;
      ImageView noTimeSlotImage = ViewBindings.findChildViewById(rootView, id);
      if (noTimeSlotImage == null) {
        break missingId;
      }

      id = R.id.no_time_slot_layout;
      LinearLayout noTimeSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTimeSlotLayout == null) {
        break missingId;
      }

      id = R.id.no_time_slot_text;
      TextView noTimeSlotText = ViewBindings.findChildViewById(rootView, id);
      if (noTimeSlotText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.slot_view_layout;
      LinearLayout slotViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws a ClassCastException.
      return new CometchatTimeSlotBinding((LinearLayout) rootView, calenderImg, noTimeSlotImage,
          noTimeSlotLayout, noTimeSlotText, recyclerView, selectTime, separator, slotViewLayout,
          tvSelectedDate);
    }
    // id keeps the value assigned just before the failing lookup, so the message names exactly one
    // resource even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
