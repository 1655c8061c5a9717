/*
 * Shows the paths page of the content-types showcase. onCreateView inflates the layout, binds
 * views with ButterKnife and fills the card in cvPath with a sample path. onActivityCreated stores
 * the hosting ContentTypesShowcaseActivity. A tap on the choose-topics button is forwarded to that
 * activity's presenter, so the fragment must be hosted by that activity and tapped only after
 * onActivityCreated has run.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.ResourceUtils;

public class ContentPathsShowcaseFragment extends BaseFragment {


    @BindView(R.id.cvPath)
    RelativeLayout cvPath;

    private ContentTypesShowcaseActivity activity;

    public static ContentPathsShowcaseFragment newInstance() {
        return new ContentPathsShowcaseFragment();
    }

    @OnClick(R.id.bt_choose_topics)
    void onChooseTopicsButtonClick(View view) {
        activity.getPresenter().onChooseTopics();
    }



    /**
     * Builds an in-memory Path with a string-resource title and 500 points and renders it through
     * ActivityPathViewHolder on cvPath. cvPath must already be bound, which is why onCreateView
     * calls this after ButterKnife.bind.
     */
    private void bindSamplePath() {
        Path path = new Path();
        path.setTitle(ResourceUtils.getString(R.string.discover_ex_path_title));
        path.setPoint(500);

        ActivityPathViewHolder pathViewHolder = new ActivityPathViewHolder(cvPath);
        pathViewHolder.setBackgroundImage(R.drawable.woman_preparing_meal);
        pathViewHolder.bindPath(path, -1);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        this.activity = (ContentTypesShowcaseActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content_paths_showcase, container, false);
        ButterKnife.bind(this, view);
        bindSamplePath();
        return view;
    }
}
