/*
 * Wraps the fragment_connect_care_legal_disclaimer layout in a holder exposing its next button,
 * legal checkbox, back and page-indicator images, and content text. Either inflate overload
 * creates the tree and passes its root to bind. bind looks up the five ids one after another and
 * constructs the holder only when every lookup succeeds. A missing view ends construction with a
 * NullPointerException carrying that view's resource name. References are fixed once built, and
 * getRoot returns the ConstraintLayout they live under.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

/**
 * Unlike the question screens in this group, this layout has a CheckBox and a content TextView in
 * place of a RecyclerView.
 */
public final class FragmentConnectCareLegalDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox cbLegal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPageIndicator;

  @NonNull
  public final TextView tvContent;

  private FragmentConnectCareLegalDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull CheckBox cbLegal, @NonNull ImageView ivBack,
      @NonNull ImageView ivPageIndicator, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cbLegal = cbLegal;
    this.ivBack = ivBack;
    this.ivPageIndicator = ivPageIndicator;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareLegalDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, producing a detached tree with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareLegalDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so inflate returns its own root. With attachToParent true, it
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_connect_care_legal_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareLegalDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run btNext, cbLegal, ivBack, ivPageIndicator, tvContent; if cbLegal and tvContent
    // are both absent, id still holds R.id.cbLegal when the block is left.
    missingId: {
      id = R.id.btNext;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cbLegal;
      CheckBox cbLegal = rootView.findViewById(id);
      if (cbLegal == null) {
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

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentConnectCareLegalDisclaimerBinding((ConstraintLayout) rootView, btNext,
          cbLegal, ivBack, ivPageIndicator, tvContent);
    }
    // Reports the first missing id by full name, e.g. "com.drarirel.amp:id/cbLegal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
