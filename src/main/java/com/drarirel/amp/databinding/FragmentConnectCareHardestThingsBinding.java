/*
 * Holds typed references into the fragment_connect_care_hardest_things layout: a next button, back
 * and page-indicator images, a question RecyclerView, and two text views. Control runs from either
 * inflate method into bind, or straight into bind for a root inflated elsewhere. bind resolves the
 * six ids in declaration order and returns a holder only when all of them exist. Otherwise it
 * throws, naming the first missing id. The holder's fields never change after construction, and
 * getRoot hands back the root they were found under.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class FragmentConnectCareHardestThingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPageIndicator;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvMaxSelect;

  @NonNull
  public final TextView tvQuestion;

  private FragmentConnectCareHardestThingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull ImageView ivBack, @NonNull ImageView ivPageIndicator,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvMaxSelect,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.ivPageIndicator = ivPageIndicator;
    this.rvQuestions = rvQuestions;
    this.tvMaxSelect = tvMaxSelect;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareHardestThingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a tree that is not placed in any container yet; it forwards a null
    // parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareHardestThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own top view, which
    // bind needs. The optional attach then happens by hand, and that step throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_connect_care_hardest_things, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareHardestThingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If several views are absent, only the one checked earliest is reported, because the first
    // break leaves id fixed.
    missingId: {
      id = R.id.btNext;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPageIndicator;
      ImageView ivPageIndicator = rootView.findViewById(id);
      if (ivPageIndicator == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvMaxSelect;
      TextView tvMaxSelect = rootView.findViewById(id);
      if (tvMaxSelect == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Casting the root requires the layout's outermost element to be a ConstraintLayout,
      // matching the type getRoot returns.
      return new FragmentConnectCareHardestThingsBinding((ConstraintLayout) rootView, btNext, ivBack,
          ivPageIndicator, rvQuestions, tvMaxSelect, tvQuestion);
    }
    // getResourceName turns the numeric id into a package:type/entry name, e.g.
    // "com.drarirel.amp:id/tvMaxSelect", so the exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
