/*
 * Builds the discovery screen as one vertical list of typed rows held in the shared data list. A
 * load starts in refreshData, which shows a progress dialog, disables pull-to-refresh and asks the
 * presenter for sections. showSections then rebuilds the list and triggers the banner request.
 * showBanners inserts the banner result at the top, re-enables pull-to-refresh and stops the
 * performance trace. Row taps reach detail or listing screens through the adapter's listeners. If
 * either request fails, the flow ends in showLoading, which only re-enables pull-to-refresh.
 */
package com.drarirel.amp.features.discovery;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.base.RefreshingFragment;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.features.discovery.habit.DiscoverHabitActivity;
import com.drarirel.amp.features.discovery.path.DiscoverPathActivity;
import com.drarirel.amp.features.discovery.practice.DiscoverPracticeActivity;
import com.drarirel.amp.features.search.ProgramSearchActivity;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.DiscoverListItem;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.UiUtil;
import com.drarirel.amp.utils.WrapContentLinearLayoutManager;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends BaseFragment
        implements DiscoverContract.View, RefreshingFragment {

    private static final String FIRST_TIME_OPEN_APP = "FIRST_TIME";

    private static final String DISCOVERY_TRACE = "DISCOVERY";

    @BindView(R.id.rvPrograms)
    RecyclerView rvPrograms;

    @BindView(R.id.imgSearch)
    ImageView imgSearch;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.edHidden)
    EditText edHidden;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tvEmptyPath)
    TextView tvEmptyPath;

    /**
     * Created lazily by getPresenter. fetchPrograms and loadPaths both go through it, so the view
     * is attached before any request is sent.
     */
    private DiscoverContract.Presenter presenter;
    private DiscoverAdapter adapter;
    /**
     * The same list instance the adapter holds. It is cleared and refilled in place and then
     * notified, never replaced. It is created in setupRecyclerView, so showSections must not run
     * before onViewCreated.
     */
    private List<DiscoverListItem> data;
    /**
     * Started in onViewCreated and stopped in showBanners, so it spans from view setup until the
     * banner result is handled.
     */
    private Trace discoveryTrace;

    private DiscoverContract.Presenter getPresenter() {
        // Apart from the first call, a new presenter is also built whenever getContext() returns
        // null at call time.
        if (presenter == null || getContext() == null) {
            presenter = new DiscoverPresenter(getContext());
            presenter.attachView(this);
        }
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void loadPaths() {
        // get paths again;
        DiscoverContract.Presenter presenter = getPresenter();
        presenter.loadContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edHidden.requestFocus();
        // Must precede refreshData, because it creates the data list and the adapter that the
        // result callbacks use.
        setupRecyclerView();
        setupSwipeRefresh();
        refreshData();
        // The trace starts after the request is issued. Results are delivered on the main thread,
        // which is busy running this method, so showBanners cannot run before discoveryTrace is
        // assigned.
        discoveryTrace = FirebasePerformance.getInstance().newTrace(DISCOVERY_TRACE);
        discoveryTrace.start();
    }

    private void onRefresh() {
        // The swipe spinner is hidden at once. refreshData then disables the gesture until banners
        // arrive or a request fails, and progress shows in the dialog instead.
        swipeRefreshLayout.setRefreshing(false);
        refreshData();
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void setupRecyclerView() {
        DiscoverItemDecoration itemDecoration = new DiscoverItemDecoration(UiUtil.dpToPx(15));
        rvPrograms.addItemDecoration(itemDecoration);
        data = new ArrayList<>();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        rvPrograms.setLayoutManager(layoutManager);
        // getParentFragment() is dereferenced here, so this fragment has to be hosted inside
        // another fragment. The adapter receives the parent's fragment manager.
        adapter = new DiscoverAdapter(getContext(), getParentFragment().getFragmentManager(), data);
        adapter.setOnCategoryClick(this::onCategoryClick);
        adapter.setHeaderClickListener(this::onListItemClick);
        adapter.setPathItemListener(new DiscoverAdapter.DiscoverPathItemListener() {
            @Override
            public void onPathClick(Path item) {
                PathDetailActivity.launch(getContext(), item.getId());
            }
        });
        adapter.setPracticeItemListener(new DiscoverAdapter.DiscoverPracticeItemListener() {
            @Override
            public void onPracticeClick(Practice item) {
                PracticeDetailActivity.launch(getContext(), item.getId(), null, true);
            }
        });
        adapter.setHabitItemListener(new DiscoverAdapter.DiscoverHabitItemListener() {
            @Override
            public void onHabitClick(Habit item) {
                HabitDetailActivity.start(getContext(), item.getId(), false);
            }
        });
        rvPrograms.setAdapter(adapter);

    }

    private void onListItemClick(DiscoverListItem discoverListItem) {
        // Header rows from addPaths, addPractices and addHabits carry one of these three header
        // types. Any other value matches no case and nothing happens.
        switch (discoverListItem.getHeaderType()) {
            case DISCOVER_PATH:
                DiscoverPathActivity.start(this);
                break;
            case DISCOVER_PRACTICES:
                DiscoverPracticeActivity.start(this);
                break;
            case DISCOVER_HABIT:
                DiscoverHabitActivity.launch(this);
                break;
        }
    }

    private void onCategoryClick(DiscoverListItem discoverListItem) {
        // Category tiles come from buildCategoryItems. A challenges tile has no case here, so
        // tapping it does nothing.
        switch (discoverListItem.getBanner().getBannerType()) {
            case DISCOVER_PATH:
                DiscoverPathActivity.start(this);
                break;
            case DISCOVER_PRACTICES:
                DiscoverPracticeActivity.start(this);
                break;
            case DISCOVER_HABIT:
                DiscoverHabitActivity.launch(this);
                break;
        }
    }

    @OnClick(R.id.searchOverlay)
    public void searchOverlayClick() {
        ProgramSearchActivity.start(getContext());
    }

    @Override
    public void refresh() {
        refreshData();
    }

    /**
     * Empty hook; selecting this fragment triggers no reload.
     */
    public void onFragmentSelected() {
    }

    public void refreshData() {
        AMPProgressDialog.showProgressDialog(getContext());
        // Disabling the gesture stops a second refresh from starting while this one is in flight.
        // showBanners or showLoading turns it back on.
        swipeRefreshLayout.setEnabled(false);
        fetchPrograms();
    }

    private void addAllSections(List<Path> paths,
                                List<Practice> practices,
                                List<Habit> habits) {
        addPaths(paths);
        addPractices(practices);
        addHabits(habits);
    }

    @Override
    public void showSections(List<Path> paths, List<Practice> practices, List<Habit> habits) {
        // Clearing first makes a refresh replace the rows rather than append to them. This also
        // removes the banner row from the previous load, which showBanners adds again.
        data.clear();
        // Challenges are hard-coded off, so only tiles for non-empty sections appear. For example,
        // non-empty paths and habits with no practices give the header, a Paths tile and a Habits
        // tile.
        data.addAll(buildCategoryItems(
                !paths.isEmpty(),
                !practices.isEmpty(),
                !habits.isEmpty(),
                false)
        );
        // Sections follow in path, practice, habit order, each adding three rows when non-empty.
        // With all three present, data holds 1 header + 3 tiles + 9 rows = 13 items before
        // banners.
        addAllSections(paths, practices, habits);
        // Notifying before the banner request shows the sections at once; the banner row is
        // inserted above them later.
        adapter.notifyDataSetChanged();

        // get paths again;
        loadPaths();
    }

    @Override
    public void showBanners(List<Object> banners) {
        // An empty banner list adds no row, but pull-to-refresh is still re-enabled and the trace
        // is still stopped.
        if (!banners.isEmpty()) {
            DiscoverListItem slidingBanners = new DiscoverListItem();
            slidingBanners.setType(DiscoverListItem.TypeGroup.SLIDING_BANNER);
            slidingBanners.setItems(banners);
            // Index 0 puts the sliding banners above the categories header. With the 13 rows of
            // the full example, the list grows to 14.
            data.add(0, slidingBanners);
            adapter.notifyDataSetChanged();
        }
        swipeRefreshLayout.setEnabled(true);
        discoveryTrace.stop();
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * The first row is always a non-expandable categories header, even when every flag is false.
     * Tiles follow in path, practice, habit, challenge order, each with an empty subtitle and its
     * own gradient background.
     */
    private List<DiscoverListItem> buildCategoryItems(boolean hasPath,
                                                      boolean hasPractices,
                                                      boolean hasHabits,
                                                      boolean hasChallenge) {
        List<DiscoverListItem> discoverListItems = new ArrayList<>();

        DiscoverListItem headerItem = new DiscoverListItem();
        headerItem.setType(DiscoverListItem.TypeGroup.HEADER);
        headerItem.setExpandable(false);
        headerItem.setTitle(getString(R.string.categories_header));
        discoverListItems.add(headerItem);

        if (hasPath) {
            DiscoverListItem pathItem = new DiscoverListItem();
            pathItem.setType(DiscoverListItem.TypeGroup.CATEGORY);
            String title = getString(R.string.paths_header);
            String subTitle = "";
            int bgRes = R.drawable.discover_path_gradient;
            pathItem.setBanner(new BannerListItem(title, subTitle, bgRes, BannerListItem.BannerType.DISCOVER_PATH));
            discoverListItems.add(pathItem);
        }

        if (hasPractices) {
            DiscoverListItem pathItem = new DiscoverListItem();
            pathItem.setType(DiscoverListItem.TypeGroup.CATEGORY);
            String title = getString(R.string.common_practices);
            String subTitle = "";
            int bgRes = R.drawable.discover_practice_gradient;
            pathItem.setBanner(new BannerListItem(title, subTitle, bgRes, BannerListItem.BannerType.DISCOVER_PRACTICES));
            discoverListItems.add(pathItem);
        }

        if (hasHabits) {
            DiscoverListItem pathItem = new DiscoverListItem();
            pathItem.setType(DiscoverListItem.TypeGroup.CATEGORY);
            String title = getString(R.string.menu_habits);
            String subTitle = "";
            int bgRes = R.drawable.discover_habit_gradient;
            pathItem.setBanner(new BannerListItem(title, subTitle, bgRes, BannerListItem.BannerType.DISCOVER_HABIT));
            discoverListItems.add(pathItem);
        }

        if (hasChallenge) {
            DiscoverListItem pathItem = new DiscoverListItem();
            pathItem.setType(DiscoverListItem.TypeGroup.CATEGORY);
            String title = getString(R.string.challenges_discover_title);
            String subTitle = "";
            int bgRes = R.drawable.discover_challenge_gradient;
            pathItem.setBanner(new BannerListItem(title, subTitle, bgRes, BannerListItem.BannerType.DISCOVER_CHALLENGES));
            discoverListItems.add(pathItem);
        }

        return discoverListItems;
    }

    public void fetchPrograms() {
        DiscoverContract.Presenter presenter = getPresenter();
        presenter.refresh();
    }

    public void addHabits(List<Habit> habits) {
        // An empty list adds no header, description or list row for habits. showSections passed
        // the same emptiness flag to buildCategoryItems, so the habits tile is absent too.
        if (habits.isEmpty()) {
            return;
        }

        // Header, description and list rows are appended in that order at the end of data. When
        // called from addAllSections, they come after the path and practice rows.
        String title = getString(R.string.menu_habits);
        DiscoverListItem pathHeaderItem = new DiscoverListItem();
        pathHeaderItem.setType(DiscoverListItem.TypeGroup.HEADER);
        pathHeaderItem.setHeaderType(DiscoverListItem.HeaderTypeGroup.DISCOVER_HABIT);
        pathHeaderItem.setTitle(title);
        data.add(pathHeaderItem);

        DiscoverListItem pathDescItem = new DiscoverListItem();
        pathDescItem.setType(DiscoverListItem.TypeGroup.DESC);
        pathDescItem.setDescription(getString(R.string.habit_desc));
        data.add(pathDescItem);

        DiscoverListItem pathListItem = new DiscoverListItem();
        pathListItem.setType(DiscoverListItem.TypeGroup.HABIT);
        // Habits are stored with setHabits, paths with setItems and practices with setPractices.
        // Keep these pairings when editing a section.
        pathListItem.setHabits(habits);
        data.add(pathListItem);
    }

    public void addPaths(List<Path> paths) {
        if (paths.isEmpty()) {
            return;
        }

        String title = getString(R.string.paths_header);
        DiscoverListItem pathHeaderItem = new DiscoverListItem();
        pathHeaderItem.setType(DiscoverListItem.TypeGroup.HEADER);
        // onListItemClick switches on the header type set here to open the path listing.
        pathHeaderItem.setHeaderType(DiscoverListItem.HeaderTypeGroup.DISCOVER_PATH);
        pathHeaderItem.setTitle(title);
        data.add(pathHeaderItem);

        DiscoverListItem pathDescItem = new DiscoverListItem();
        pathDescItem.setType(DiscoverListItem.TypeGroup.DESC);
        pathDescItem.setDescription(getString(R.string.path_desc));
        data.add(pathDescItem);

        DiscoverListItem pathListItem = new DiscoverListItem();
        pathListItem.setType(DiscoverListItem.TypeGroup.PATH);
        pathListItem.setItems(paths);
        data.add(pathListItem);
    }


    public void addPractices(List<Practice> practices) {
        if (practices.isEmpty()) {
            return;
        }

        String title = getString(R.string.common_practices);
        DiscoverListItem pathHeaderItem = new DiscoverListItem();
        pathHeaderItem.setType(DiscoverListItem.TypeGroup.HEADER);
        pathHeaderItem.setHeaderType(DiscoverListItem.HeaderTypeGroup.DISCOVER_PRACTICES);
        pathHeaderItem.setTitle(title);
        data.add(pathHeaderItem);

        DiscoverListItem pathDescItem = new DiscoverListItem();
        pathDescItem.setType(DiscoverListItem.TypeGroup.DESC);
        pathDescItem.setDescription(getString(R.string.practice_desc));
        data.add(pathDescItem);

        DiscoverListItem pathListItem = new DiscoverListItem();
        pathListItem.setType(DiscoverListItem.TypeGroup.PRACTICE);
        pathListItem.setPractices(practices);
        data.add(pathListItem);
    }

    /**
     * Holds a spacing of 15 dp converted to pixels in setupRecyclerView. getItemOffsets defers
     * entirely to the default implementation, which sets all offsets to zero.
     */
    public class DiscoverItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public DiscoverItemDecoration(int space) {
            this.spacing = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            super.getItemOffsets(outRect, view, parent, state);
        }
    }

}
