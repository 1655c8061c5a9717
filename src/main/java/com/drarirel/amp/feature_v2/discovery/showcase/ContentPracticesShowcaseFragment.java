/*
 * Shows the practices page of the showcase. It inflates its layout, binds views with ButterKnife
 * and forwards taps on the choose-topics button to the presenter of the hosting
 * ContentTypesShowcaseActivity. The activity reference is set in onActivityCreated, so the click
 * handler depends on that callback having run and on that activity being the host.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;

public class ContentPracticesShowcaseFragment extends BaseFragment {

    private ContentTypesShowcaseActivity activity;

    @OnClick(R.id.bt_choose_topics)
    void onChooseTopicsButtonClick(View view) {
        activity.getPresenter().onChooseTopics();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = (ContentTypesShowcaseActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content_practices_showcase, container, false);
        ButterKnife.bind(this, view);

        return view;
    }
}
