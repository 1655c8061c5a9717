/*
 * Shows the guide's final page with two buttons. One ends the guide without a result, and the
 * other asks the hosting WellmetricsGuidingActivity to finish with RESULT_OK. Both buttons share
 * one click handler that branches on the view id.
 */
package com.drarirel.amp.features.profile.wellmetrics.guiding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;

public class WellmetricsGuidingLastFragment extends BaseFragment {

  @OnClick({R.id.btnClose, R.id.btnViewUpdate})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnClose:
        // getActivity() returns null once the fragment is detached, so a late click does nothing.
        if (getActivity() != null) {
          getActivity().finish();
        }
        break;
      case R.id.btnViewUpdate:
        // The instanceof check avoids a failed cast if the fragment sits in another host; in that
        // case this button does nothing.
        if (getActivity() != null && getActivity() instanceof WellmetricsGuidingActivity) {
          ((WellmetricsGuidingActivity) getActivity()).finishWithResult();
        }
        break;
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_wellmetrics_guiding_last, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }
}
