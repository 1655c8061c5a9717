/*
 * Shows up to two full-width cards, built from the first activity and the first path of the lists
 * it is given, plus a button that ends the completion workflow. newInstance stores both lists in
 * the arguments, and onCreateView inflates and binds the views. onViewCreated then reads the lists
 * back into the fields and calls updateCards, so the cards are filled only after the views are
 * bound.
 */
package com.drarirel.amp.feature_v2.hpa.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.feature_v2.hpa.CompletionWorkflowActivity;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;

import java.io.Serializable;
import java.util.List;

public class ExploreActivityFragment extends Fragment {

    private static final String PATHS = "PATHS";
    private static final String ACTIVITIES = "ACTIVITIES";

    private List<Path> paths;
    private List<Activity> activities;

    @BindView(R.id.viewActivity) RelativeLayout viewActivity;
    @BindView(R.id.viewPath) RelativeLayout viewPath;
    @BindView(R.id.cvActivity) RelativeLayout cvActivity;
    @BindView(R.id.cvPath) RelativeLayout cvPath;

    /**
     * A section is hidden when its list is null or empty; otherwise it shows only element 0, bound
     * into the card through a new ActivityPathViewHolder. For example, no activities and three
     * paths gives a gone activity section and a path card for paths.get(0).
     */
    private void updateCards(List<Activity> activities, List<Path> paths) {

        if (activities==null || activities.isEmpty()){
            viewActivity.setVisibility(View.GONE);
        }else{
            viewActivity.setVisibility(View.VISIBLE);
            new ActivityPathViewHolder(cvActivity).bindActivityFullWidth(activities.get(0));
        }

        if (paths==null || paths.isEmpty()){
            viewPath.setVisibility(View.GONE);
        }else{
            viewPath.setVisibility(View.VISIBLE);
            new ActivityPathViewHolder(cvPath).bindPathFullWidth(paths.get(0));
        }

    }

    /**
     * The lists travel in the arguments, so they are back when the system recreates the fragment;
     * onViewCreated reads them.
     */
    public static ExploreActivityFragment newInstance(List<Activity> activities, List<Path> paths) {
        ExploreActivityFragment fragment = new ExploreActivityFragment();
        Bundle args = new Bundle();
        // The casts need Serializable lists, such as ArrayList, or they throw ClassCastException;
        // a null list passes the cast and later hides its card.
        args.putSerializable(PATHS, (Serializable) paths);
        args.putSerializable(ACTIVITIES, (Serializable) activities);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btnGoToResults)
    public void onClickButton(){
        // Nothing happens when the host is another activity or the fragment is detached, since
        // getActivity() is then null and instanceof is false.
        if(getActivity() instanceof CompletionWorkflowActivity){
            ((CompletionWorkflowActivity)getActivity()).markSeenAndFinish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hpa_explore_layout, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be made through
        // newInstance.
        setPaths((List<Path>) getArguments().getSerializable(PATHS));
        setActivities((List<Activity>) getArguments().getSerializable(ACTIVITIES));
        updateCards(activities,paths);
    }

    public void setActivities(List<Activity> activities) {
        this.activities = activities;
    }

    public void setPaths(List<Path> paths) {
        this.paths = paths;
    }
}
