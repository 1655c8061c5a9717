/*
 * Lists a path's resources in a RecyclerView and opens the one that is tapped. The two scheduler
 * types open in a web view with the resource URL and a title taken from string resources; every
 * other type opens in ResourceViewerActivity. newInstance sets the list directly on the instance
 * and never stores it in arguments. ResourceDecoration adds a fixed margin on the left, right and
 * bottom of each item and on the top of the first item only.
 */
package com.drarirel.amp.features.detail.path;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.features.detail.utils.ResourceListAdapter;
import com.drarirel.amp.features.detail.utils.ResourceViewerActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.schema.Resource;

import java.util.ArrayList;

public class PathDetailResourceFragment extends Fragment {

    @BindView(R.id.rvResource)
    RecyclerView rvResource;

    /**
     * Set only through setResources; setupRecycler replaces null with an empty list.
     */
    private ArrayList<Resource> resources;

    private void openResource(Resource resource) {
        // The two scheduler cases differ only in the title string passed to the web view; the
        // default branch covers every other type.
        switch (resource.getType()) {
            case TYPE_WELLMETRICS_SCHEDULER:
                WebViewActivity.openWebView(getContext(), getResources().getString(R.string.wellmetrics_scheduler), resource.getUrl());
                break;
            case TYPE_COACHING_SCHEDULER:
                WebViewActivity.openWebView(getContext(), getResources().getString(R.string.coaching_scheduler), resource.getUrl());
                break;
            default:
                ResourceViewerActivity.start(getContext(), resource);
        }
    }

    public static PathDetailResourceFragment newInstance(ArrayList resources) {
        PathDetailResourceFragment fragment = new PathDetailResourceFragment();
        fragment.setResources(resources);

        return fragment;
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvResource.setLayoutManager(layoutManager);

        // The margin in pixels, read from the margin_app dimension and truncated to an int.
        ResourceDecoration itemDecoration = new ResourceDecoration((int) getContext().getResources().getDimension(R.dimen.margin_app));
        rvResource.addItemDecoration(itemDecoration);

        // Keeps the adapter from receiving null when no list was set, so the recycler shows an
        // empty list instead.
        if(resources == null){
            resources = new ArrayList<Resource>();
        }

        ResourceListAdapter adapter = new ResourceListAdapter(getContext(), resources, resource -> openResource(resource));

        rvResource.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_path_detail_resource, container, false);
        ButterKnife.bind(this, view);

        // Runs right after binding, because setupRecycler needs rvResource to be bound.
        setupRecycler();

        return view;
    }

    public void setResources(ArrayList resources) {
        this.resources = resources;
    }

    public static class ResourceDecoration extends RecyclerView.ItemDecoration {
        /**
         * The pixel offset applied as each item's margins.
         */
        private int space;

        public ResourceDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Example: with space 16, the first item gets 16 above and 16 below, and later items
            // get 16 below only, so neighbouring items are 16 apart rather than 32.
            outRect.bottom = space;
            outRect.left = space;
            outRect.right = space;

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }
}
