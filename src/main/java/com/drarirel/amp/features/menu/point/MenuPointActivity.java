/*
 * Shows a user's levels and points history in one RecyclerView, pulled in a fixed chain of steps.
 * onCreate builds the list and calls getColor. showUserColor applies the color and calls
 * getLevels. showLevelList rebuilds the level sections and then asks the presenter for points
 * history, which showPointsHistory appends below them. Every step reads and changes the same data
 * list that the adapter renders. A pull-to-refresh restarts the chain from the color step, and
 * onMaintenanceMode replaces the whole list with a single row.
 */
package com.drarirel.amp.features.menu.point;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.helper.LimeadeHelper;
import com.drarirel.amp.listitem.MenuPointListItem;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.schema.PointsHistory;
import com.drarirel.amp.schema.limeade.LimeadeCriteria;
import com.drarirel.amp.schema.limeade.LimeadeLevel;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MenuPointActivity extends BaseActivity implements MenuPointContract.View {

    @BindView(R.id.rvPoint)
    RecyclerView rvPoint;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private MenuPointContract.Presenter presenter;
    private MenuPointAdapter adapter;
    /**
     * This is the list the adapter renders, and it is changed in place. Each change must be
     * followed by notifyDataSetChanged, or the RecyclerView shows stale rows.
     */
    private List<MenuPointListItem> data;
    /**
     * Holds every history row. Only the first pointHistorySubSize rows are copied into data until
     * the view-all callback appends the rest.
     */
    private  List<MenuPointListItem> pointHistoryData;
    /**
     * Counts the history rows shown at first, capped at 10 in showPointsHistory. The view-all
     * callback uses it as the start index of the remaining rows.
     */
    private int pointHistorySubSize = 0;
    private DividerItemDecoration dividerItemDecoration;

    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), MenuPointActivity.class );
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_point);
        ButterKnife.bind(this);

        presenter = new MenuPointPresenter(this, this);

        setUpAdapter();
        setUpPullToRefresh();
        getColor();
    }

    private void setUpPullToRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner stops at once, and progress is shown instead by the dialog that
            // getColor opens.
            swipeRefreshLayout.setRefreshing(false);
            getColor();
        });
    }

    private void setUpAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rvPoint.setLayoutManager(layoutManager);

        dividerItemDecoration = new DividerItemDecoration(this);
        rvPoint.addItemDecoration(dividerItemDecoration);

        data = new ArrayList<>();
        // The view-all callback hides view-all on every header and appends the rows not yet shown.
        // For example, with 25 history rows and pointHistorySubSize 10, it appends rows 10 to 24.
        adapter = new MenuPointAdapter(this, LimeadeHelper.getDefualtColor(), data, () -> {
            for (MenuPointListItem viewAll : data) {
                if (viewAll.getViewType() == MenuPointListItem.ViewType.HEADER) {
                    viewAll.setShowViewAll(false);
                }
            }

            data.addAll(pointHistoryData.subList(pointHistorySubSize, pointHistoryData.size()));
            adapter.notifyDataSetChanged();
        });
        rvPoint.setAdapter(adapter);
    }

    @Override
    public void showPointsHistory(List<PointsHistory> pointHistory) {

        MenuPointListItem header = new MenuPointListItem(MenuPointListItem.ViewType.HEADER);
        header.setHeader(getString(R.string.point_history_title));
        // View-all is offered only when there are more than 10 entries. With exactly 10, every
        // entry already fits in the first page.
        header.setShowViewAll(pointHistory.size() > 10);
        data.add(header);

        pointHistoryData = new ArrayList<>();
        for (PointsHistory item: pointHistory) {
            MenuPointListItem pointHistoryItem = new MenuPointListItem(MenuPointListItem.ViewType.POINT_ITEM);
            pointHistoryItem.setPointsHistory(item);
            pointHistoryData.add(pointHistoryItem);
        }

        // With an empty history, only the header is added and pointHistorySubSize keeps its
        // previous value.
        if (!pointHistoryData.isEmpty()) {
            pointHistorySubSize = Math.min(10, pointHistoryData.size());
            data.addAll(pointHistoryData.subList(0, pointHistorySubSize));
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    public void showLevelList(List<LimeadeLevel> levels, int userColor) {
        // Clearing here means each refresh rebuilds the list from scratch rather than stacking
        // sections.
        data.clear();
        data.addAll(addLevel(getString(R.string.current_level_title), LimeadeLevel.LevelStatus.CURRENT, levels));
        data.addAll(addLevel(getString(R.string.future_level_title), LimeadeLevel.LevelStatus.FUTURE, levels));
        data.addAll(addLevel(getString(R.string.completed_levels_title), LimeadeLevel.LevelStatus.COMPLETED, levels));
        adapter.notifyDataSetChanged();

        // History is requested only after the levels are in place, so its header always lands
        // below the level sections.
        presenter.getPointsHistory();
    }

    @Override
    public void showUserColor(int color) {
        adapter.setMainColor(color);
        // The color is set before the levels are loaded, so rows built afterwards use it.
        getLevels();
    }

    /**
     * Keeps the input order and adds the title header only before the first level with a matching
     * status. A status with no levels therefore gives an empty list and no header.
     */
    private List<MenuPointListItem> addLevel(String title, LimeadeLevel.LevelStatus status, List<LimeadeLevel> levels) {
        List<MenuPointListItem> lvs = new ArrayList<>();

        for (int i = 0; i < levels.size(); i ++) {
            LimeadeLevel item = levels.get(i);

            if (item.getLevelStatus() == status) {

                if (lvs.isEmpty()) {
                    // add header
                    MenuPointListItem header = new MenuPointListItem(MenuPointListItem.ViewType.HEADER);
                    header.setHeader(title);
                    lvs.add(header);
                }

                // add item
                MenuPointListItem level = new MenuPointListItem(MenuPointListItem.ViewType.LEVEL_ITEM);
                level.setLimeadeLevel(item);
                lvs.add(level);

                // Criteria rows follow only CURRENT levels. Only the first row shows the title, so
                // three criteria give the flags true, false, false.
                if (status == LimeadeLevel.LevelStatus.CURRENT && item.getCriteria() != null) {
                    // add criteria
                    boolean fistCriteria = true;
                    for (LimeadeCriteria criteria: item.getCriteria()) {
                        MenuPointListItem criteriaItem = new MenuPointListItem(MenuPointListItem.ViewType.CRITERIA_ITEM);
                        criteriaItem.setLimeadeCriteria(criteria);
                        criteriaItem.setShowTitle(fistCriteria);
                        lvs.add(criteriaItem);

                        fistCriteria = false;
                    }
                }
            }
        }

        return lvs;
    }

    @Override
    public void onMaintenanceMode(LimeadeMaintenanceData data) {
        // The parameter named data shadows the field, so the list is reached through this.data.
        this.data.clear();

        MenuPointListItem maintenanceData = new MenuPointListItem(MenuPointListItem.ViewType.MAINTENANCE_DATA);
        this.data.add(maintenanceData);

        // The divider is removed so the single maintenance row is drawn without it.
        rvPoint.removeItemDecoration(dividerItemDecoration);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showInformMessage(errorMessage);
    }

    public void getLevels() {
        AMPProgressDialog.show(this);
        presenter.getLevels();
    }

    public void getColor() {
        AMPProgressDialog.show(this);
        presenter.getUserColor();
    }

    @Override
    public void trackViewScreen() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.VIEW.getValue());
        // The screen name sent to AnalyticManager along with the view action.
        String screen = "Menu_Points";
        AnalyticManager.getInstance(this).trackViewScreen(screen, bundle);
    }
}
