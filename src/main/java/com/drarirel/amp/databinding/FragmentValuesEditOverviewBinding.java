/*
 * Gives typed access to the overview step of a values-editing flow: a LinearLayout container, a
 * text view and five ValueItemView slots numbered 0 to 4. inflate creates the layout and passes
 * the root to bind. bind finds the seven children in a fixed order, fails on the first absent ID,
 * and otherwise hands all of them to the private constructor.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.ValueItemView;

public final class FragmentValuesEditOverviewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public LinearLayout llSelectedValues;

  @NonNull
  public TextView tvText;

  /**
   * viv0 through viv4 are five separately bound slots. A layout that defines fewer of them fails
   * bind at the first missing index.
   */
  @NonNull
  public ValueItemView viv0;

  @NonNull
  public ValueItemView viv1;

  @NonNull
  public ValueItemView viv2;

  @NonNull
  public ValueItemView viv3;

  @NonNull
  public ValueItemView viv4;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private; bind is its only caller, and it passes only views it has checked for null.
   */
  private FragmentValuesEditOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSelectedValues, @NonNull TextView tvText, @NonNull ValueItemView viv0,
      @NonNull ValueItemView viv1, @NonNull ValueItemView viv2, @NonNull ValueItemView viv3,
      @NonNull ValueItemView viv4) {
    this.rootView = rootView;
    this.llSelectedValues = llSelectedValues;
    this.tvText = tvText;
    this.viv0 = viv0;
    this.viv1 = viv1;
    this.viv2 = viv2;
    this.viv3 = viv3;
    this.viv4 = viv4;
  }

  /**
   * When attachToParent is true, the parent must not be null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentValuesEditOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_values_edit_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from llSelectedValues, then tvText, then viv0 to viv4. If viv3 is missing, for
   * example, the first five succeed and the error names viv3.
   */
  @NonNull
  public static FragmentValuesEditOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSelectedValues;
      LinearLayout llSelectedValues = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedValues == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viv0;
      ValueItemView viv0 = ViewBindings.findChildViewById(rootView, id);
      if (viv0 == null) {
        break missingId;
      }

      id = R.id.viv1;
      ValueItemView viv1 = ViewBindings.findChildViewById(rootView, id);
      if (viv1 == null) {
        break missingId;
      }

      id = R.id.viv2;
      ValueItemView viv2 = ViewBindings.findChildViewById(rootView, id);
      if (viv2 == null) {
        break missingId;
      }

      id = R.id.viv3;
      ValueItemView viv3 = ViewBindings.findChildViewById(rootView, id);
      if (viv3 == null) {
        break missingId;
      }

      id = R.id.viv4;
      ValueItemView viv4 = ViewBindings.findChildViewById(rootView, id);
      if (viv4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to match the return type of getRoot.
      return new FragmentValuesEditOverviewBinding((ConstraintLayout) rootView, llSelectedValues,
          tvText, viv0, viv1, viv2, viv3, viv4);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
