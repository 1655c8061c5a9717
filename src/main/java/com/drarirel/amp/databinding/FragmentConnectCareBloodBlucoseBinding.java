/*
 * Turns the fragment_connect_care_blood_blucose layout into a typed holder of nine child views
 * plus its LinearLayout root. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated view to bind. Both paths end in bind, which looks up every
 * child by id and builds the holder through the private constructor. The fields never change after
 * that, so a caller keeps one instance per inflated view tree and reads views from it instead of
 * calling findViewById again.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.SuffixEditText;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentConnectCareBloodBlucoseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramButton btSave;

  @NonNull
  public final ConstraintLayout clInit;

  @NonNull
  public final SuffixEditText etFromBG;

  @NonNull
  public final SuffixEditText etToBG;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  /**
   * Only bind calls this, after rejecting null for each view, so every public field holds a real
   * view.
   */
  private FragmentConnectCareBloodBlucoseBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramButton btSave, @NonNull ConstraintLayout clInit,
      @NonNull SuffixEditText etFromBG, @NonNull SuffixEditText etToBG, @NonNull ImageView ivInfo,
      @NonNull RecyclerView recyclerView, @NonNull AppSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTitle, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clInit = clInit;
    this.etFromBG = etFromBG;
    this.etToBG = etToBG;
    this.ivInfo = ivInfo;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareBloodBlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareBloodBlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving the attach flag false lets the inflater build layout params
    // suited to the parent without adding the view. The view is added by hand below, which
    // dereferences parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_care_blood_blucose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareBloodBlucoseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btSave;
      ProgramButton btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clInit;
      ConstraintLayout clInit = rootView.findViewById(id);
      if (clInit == null) {
        break missingId;
      }

      id = R.id.etFromBG;
      SuffixEditText etFromBG = rootView.findViewById(id);
      if (etFromBG == null) {
        break missingId;
      }

      id = R.id.etToBG;
      SuffixEditText etToBG = rootView.findViewById(id);
      if (etToBG == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      AppSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException here even after all children were found.
      return new FragmentConnectCareBloodBlucoseBinding((LinearLayout) rootView, btSave, clInit,
          etFromBG, etToBG, ivInfo, recyclerView, swipeRefreshLayout, tvTitle, tvTo);
    }
    // If btSave, clInit and etFromBG are found but etToBG is not, id still holds R.id.etToBG at
    // this point. getResourceName then yields a full package:type/entry name ending in id/etToBG,
    // which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
