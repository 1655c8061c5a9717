/*
 * Shows one image of the guide. The drawable id travels in the fragment's arguments, set by
 * newInstance, so it survives the fragment being recreated. The view is inflated and bound in
 * onCreateView, then the image is applied.
 */
package com.drarirel.amp.features.profile.wellmetrics.guiding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;

/**
 * One step page of the WellMetrics guide: a single illustration, passed as a drawable id.
 */
public class WellmetricsGuidingFragment extends BaseFragment {
  private static final String IMAGE_RES = "IMAGE_RES";

  @BindView(R.id.imgHolder)
  ImageView imgHolder;

  public static WellmetricsGuidingFragment newInstance(int imageRes) {
    WellmetricsGuidingFragment fragment = new WellmetricsGuidingFragment();
    Bundle args = new Bundle();
    args.putInt(IMAGE_RES, imageRes);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_wellmetrics_guiding, container, false);
    // Stored in the unbinder field inherited from BaseFragment.
    unbinder = ButterKnife.bind(this, view);
    // Without arguments, for example when built by the plain constructor, the layout's own image
    // is kept.
    if (getArguments() != null) {
      imgHolder.setImageResource(getArguments().getInt(IMAGE_RES));
    }
    return view;
  }
}
