/*
 * Binds the hpa_score_layout layout, a MaterialCardView root with two HPAProgressBarView bars and
 * four text views, to typed fields. inflate builds the tree and passes its root to bind; bind
 * looks up the six children in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.hpa.HPAProgressBarView;
import com.google.android.material.card.MaterialCardView;

public final class HpaScoreLayoutBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public HPAProgressBarView sbPeerAverage;

  @NonNull
  public HPAProgressBarView sbYourScore;

  @NonNull
  public TextView tvPeerAverage;

  @NonNull
  public TextView tvScore;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvYourScore;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private HpaScoreLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull HPAProgressBarView sbPeerAverage, @NonNull HPAProgressBarView sbYourScore,
      @NonNull TextView tvPeerAverage, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull TextView tvYourScore) {
    this.rootView = rootView;
    this.sbPeerAverage = sbPeerAverage;
    this.sbYourScore = sbYourScore;
    this.tvPeerAverage = tvPeerAverage;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvYourScore = tvYourScore;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static HpaScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root card rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.hpa_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpaScoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, skipping
    // the return.
    missingId: {
      id = R.id.sbPeerAverage;
      HPAProgressBarView sbPeerAverage = ViewBindings.findChildViewById(rootView, id);
      if (sbPeerAverage == null) {
        break missingId;
      }

      id = R.id.sbYourScore;
      HPAProgressBarView sbYourScore = ViewBindings.findChildViewById(rootView, id);
      if (sbYourScore == null) {
        break missingId;
      }

      id = R.id.tvPeerAverage;
      TextView tvPeerAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvPeerAverage == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYourScore;
      TextView tvYourScore = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScore == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a root of another type throws ClassCastException
      // here.
      return new HpaScoreLayoutBinding((MaterialCardView) rootView, sbPeerAverage, sbYourScore,
          tvPeerAverage, tvScore, tvTitle, tvYourScore);
    }
    // For example, if sbPeerAverage and sbYourScore are found but tvPeerAverage is not, id is
    // R.id.tvPeerAverage here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
