/*
 * Showcase screen with one sample activity card. It builds an Activity with a title from
 * resources, 50 points and the group flag set, then renders it through ActivityPathViewHolder onto
 * the bound card layout.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.ResourceUtils;

public class ContentActivitiesShowcaseFragment extends BaseFragment {

    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.cvActivity)
    RelativeLayout cvActivity;

    public static ContentActivitiesShowcaseFragment newInstance() {
        return new ContentActivitiesShowcaseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content_activities_showcase, container, false);
        ButterKnife.bind(this, view);

        setupActivityCard();
        return view;
    }

    /**
     * Wraps the existing cvActivity layout in a view holder outside any RecyclerView, so it needs
     * the binding from onCreateView first; the background image is set before bindActivity, and -1
     * is passed as its second argument.
     */
    private void setupActivityCard() {
        Activity exampleActivity = new Activity();
        exampleActivity.setTitle(ResourceUtils.getString(R.string.discover_ex_activity_title));
        exampleActivity.setPoint(50);
        exampleActivity.setGroup(true);
        ActivityPathViewHolder viewHolder = new ActivityPathViewHolder(cvActivity);
        viewHolder.setBackgroundImage(R.drawable.group_of_seniors_doing_yoga);
        viewHolder.bindActivity(exampleActivity, -1);
    }
}
