/*
 * Shows the user's in-progress and completed paths in one list and reloads it on swipe or when a
 * card asks. A reload clears the list, shows a progress dialog and asks the presenter for
 * in-progress paths; that result rebuilds the top section and only then triggers the
 * completed-paths request, whose result is appended below it. The data list is shared with the
 * adapter, and completedStart marks where the completed section begins so that section can be
 * replaced without touching the rows above.
 */
package com.drarirel.amp.features.menu.path;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.listitem.PathCommitmentListItem;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

public class PathCommitmentFragment extends BaseFragment implements PathCommitmentContract.View {

    private PathCommitmentAdapter adapter;
    private List<PathCommitmentListItem> data;
    /**
     * Index of the first completed-section row; set once the in-progress rows are in place and
     * reset to 0 on reload.
     */
    private int completedStart = 0;

    @BindView(R.id.rvPath)
    RecyclerView rvPath;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private PathCommitmentContract.Presenter presenter;

    private PathCommitmentContract.Presenter getPresenter() {
        if (presenter == null) {
            presenter = new PathCommitmentPresenter(getContext(), this);
        }
        return presenter;
    }

    private void onSwipeRefresh() {
        // The swipe spinner is hidden at once; the progress dialog shown by fetchInProgress stands
        // in for it while loading.
        swipeRefreshLayout.setRefreshing(false);
        reloadList();
    }

    private void fetchInProgress() {
        showProgressDialog();
        getPresenter().loadInProgressPaths();
    }

    private void fetchCompleted() {
        getPresenter().loadCompletedPaths();
    }

    private void setupRecyclerView() {
        LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(getContext());
        rvPath.setLayoutManager(linearLayoutManager);
        data = new ArrayList<>();
        adapter = new PathCommitmentAdapter(getContext(), data, new PathCommitmentAdapter.PathCommitmentAdapterListener() {
            @Override
            public void openPath(int pathId, int tab) {
                PathDetailActivity.launchWithTab(getContext(), pathId, tab);
            }

            @Override
            public void openPractice(int practiceId, int pathId) {
                PracticeDetailActivity.launch(getContext(), practiceId, pathId, false);
            }

            @Override
            public void onRefresh() {
                reloadList();
            }
        });
        rvPath.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh());
    }

    /**
     * Clears first so the rebuilt list does not duplicate rows. The adapter is notified of the
     * clear and again as each section is added.
     */
    private void reloadList() {
        data.clear();
        completedStart = 0;
        adapter.notifyDataSetChanged();
        fetchInProgress();
    }

    @Override
    public void showCompletedPaths(List paths) {
        // Responses that arrive after the fragment is detached are ignored, since getString needs
        // an attached fragment.
        if (isAdded()) {
            // Drops any earlier completed section before adding a new one. Example: a header and
            // two active paths give completedStart 3; a first call finds size 3 and removes
            // nothing, a second finds size 5 and removes rows 3 and 4. Math.min keeps the start
            // within the list's bounds.
            data.subList(Math.min(completedStart, data.size()), data.size()).clear();
            PathCommitmentListItem headerCompletedItem = new PathCommitmentListItem(PathCommitmentListItem.ViewType.HEADER);
            headerCompletedItem.setHeader(getString(R.string.completed));
            data.add(headerCompletedItem);

            PathCommitmentListItem rvList = new PathCommitmentListItem(PathCommitmentListItem.ViewType.COMPLETE_PATH);
            rvList.setCompletedPaths(paths);
            data.add(rvList);
            // Notifies the adapter of the completed section.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showInProgressPaths(List paths) {
        if (isAdded()) {
            data.clear();
            PathCommitmentListItem headerInProgressItem = new PathCommitmentListItem(PathCommitmentListItem.ViewType.HEADER);
            headerInProgressItem.setHeader(getString(R.string.path_in_progress_header));
            data.add(headerInProgressItem);

            for (Object o : paths) {
                // The presenter's list is untyped, so each element is cast; an element that is not
                // a Path throws ClassCastException here.
                Path path = (Path) o;
                PathCommitmentListItem pathItem = new PathCommitmentListItem(PathCommitmentListItem.ViewType.ACTIVE_PATH);
                pathItem.setActivePath(path);
                data.add(pathItem);
            }
            completedStart = data.size();
            adapter.notifyDataSetChanged();

            // Completed paths are requested only after this section is built, so completedStart is
            // already set when they arrive.
            fetchCompleted();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_path_commitment, container, false);
        ButterKnife.bind(this, view);

        setupRecyclerView();
        setupSwipeRefresh();
        // Runs after both setup calls because it needs the adapter and data list they create.
        reloadList();
        return view;
    }


}
