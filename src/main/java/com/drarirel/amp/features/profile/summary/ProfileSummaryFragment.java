/*
 * Builds the profile summary list by chaining three presenter loads, each appending one card to a
 * list shared with the adapter. loadData shows a progress dialog and requests categories.
 * showCategorySummary clears the list, adds a header and the category pie chart card, then
 * requests the habit summary. showHabitSummary adds a weekly bar chart and requests paths, and
 * showTimeLine adds the timeline card. Because each step starts the next, the cards end up as
 * header, category chart, habit chart, timeline. URL taps inside the adapter open a web view.
 */
package com.drarirel.amp.features.profile.summary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.features.profile.ProfileBaseFragment;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.listitem.ProfileSummaryListItem;
import com.drarirel.amp.listitem.TimeLineListItem;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.HabitCompleted;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.barchart.BarChartData;
import com.drarirel.amp.uicomponent.piechart.PieChartData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProfileSummaryFragment extends ProfileBaseFragment implements ProfileSummaryContract.View {

    @BindView(R.id.rvProfileSummary)
    RecyclerView rvProfileSummary;

    /**
     * The adapter holds this same list instance, so methods change it in place and then call
     * notifyDataSetChanged instead of replacing it.
     */
    private List<ProfileSummaryListItem> data;

    private ProfileSummaryAdapter adapter;

    private ProfileSummaryContract.Presenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profile_summary;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        // Must follow setupRecyclerView, since the show callbacks write into data and adapter,
        // which are created there.
        loadData();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvProfileSummary.setLayoutManager(layoutManager);
        data = new ArrayList<>();
        adapter = new ProfileSummaryAdapter(getContext(), data, url -> openUrl(url));
        rvProfileSummary.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // The presenter is created only on the first call, so later loadData calls reuse the one
        // already attached.
        initPresenter();
        AMPProgressDialog.showProgressDialog(getContext());
        // Only categories are requested here; the habit summary and path loads are started from
        // showCategorySummary and showHabitSummary.
        presenter.loadCategories();
    }

    private void openUrl(String url) {
        openWebView(url);
    }

    @Override
    public void showTimeLine(List<Path> pathList) {
        List<TimeLineListItem> timeLineListItems = new ArrayList<>();
        // Each path becomes one ITEM_TIME_LINE row, with the second constructor argument left
        // null.
        for (Path path : pathList) {
            timeLineListItems.add(new TimeLineListItem(path, null, TimeLineListItem.ViewType.ITEM_TIME_LINE));
        }

        ProfileSummaryListItem profileSummaryListItem = ProfileSummaryListItem.builder().type(ProfileSummaryListItem.Type.TIME_LINE).timeLineData(timeLineListItems).build();
        data.add(profileSummaryListItem);
        adapter.notifyDataSetChanged();
    }

    public void openWebView(String url) {
        // Every URL opens under the coaching scheduler title, with the last argument passed as
        // false.
        WebViewActivity.openCoreFeatureWebView(getContext(), getResources().getString(R.string.coaching_scheduler), url, false);
    }

    @Override
    public void showHabitSummary(List<HabitCompleted> habitCompletedList) {

        List<BarChartData> barChartDataList = new ArrayList<>();
        // One bar per entry, in the order the list arrives.
        for (HabitCompleted habitCompleted : habitCompletedList) {
            BarChartData barChartData = new BarChartData();
            barChartData.setColor(Color.parseColor("#83CAD9"));
            barChartData.setLabel(getDayLabel(habitCompleted.getDayInWeek()));
            barChartData.setValue(habitCompleted.getTotal());
            // When the entry's day equals today's Calendar.DAY_OF_WEEK, the bar gets the darker
            // color and its day abbreviation is replaced by the "today" label.
            if (isToday(habitCompleted.getDayInWeek())) {
                barChartData.setColor(Color.parseColor("#13889C"));
                barChartData.setLabel(getString(R.string.chart_today));
            }
            barChartDataList.add(barChartData);
        }

        ProfileSummaryListItem habitSummaryItem = ProfileSummaryListItem.builder().type(ProfileSummaryListItem.Type.HABIT_SUMMARY)
                .barChartData(barChartDataList).build();
        this.data.add(habitSummaryItem);
        adapter.notifyDataSetChanged();

        // Starts the last load; its result is appended after this habit card.
        presenter.loadPaths();
    }

    @Override
    public void showCategorySummary(List<Category> categoryList) {
        //reset data
        data.clear();

        // The header is first because the list was cleared just above.
        data.add(ProfileSummaryListItem.builder().type(ProfileSummaryListItem.Type.HEADER)
                .title(getContext().getString(R.string.profile_tab_summary))
                .build());

        //add category charts
        addCategoryCharts(categoryList);

        adapter.notifyDataSetChanged();

        // Requested only after the category card is added, so the habit card always lands after
        // it.
        presenter.loadHabitSummary();
    }

    private void addCategoryCharts(List<Category> categoryList) {
        List<PieChartData> pieChartDataList = new ArrayList<>();
        for (Category category : categoryList) {
            // Categories with no enrolled programs get no slice. Example: counts 3, 0 and 2 give
            // two slices, with values 3 and 2.
            if (category.getEnrolledProgramCount() > 0) {
                PieChartData pieChartData = new PieChartData();
                // The color string must be in a form Color.parseColor accepts, such as #RRGGBB, or
                // it throws IllegalArgumentException.
                pieChartData.setColor(Color.parseColor(category.getColor()));
                pieChartData.setValue(category.getEnrolledProgramCount());
                pieChartData.setIcon(getChartIcon(category.getType()));
                pieChartDataList.add(pieChartData);
            }
        }
        ProfileSummaryListItem categorySummaryItem = ProfileSummaryListItem.builder().type(ProfileSummaryListItem.Type.PATH_SUMMARY).build();
        // If no category qualifies, the pie data is left unset rather than set to an empty list,
        // but the card is still added.
        if (!pieChartDataList.isEmpty()) {
            categorySummaryItem.setPieChartData(pieChartDataList);
        }
        // Can be null when no user is stored.
        categorySummaryItem.setUserId(presenter.getUserId());
        data.add(categorySummaryItem);
    }

    /**
     * dayInWeek follows Calendar numbering, 1 for Sunday to 7 for Saturday, so 5 gives "Th". A
     * value outside 1 to 7 throws ArrayIndexOutOfBoundsException.
     */
    private String getDayLabel(int dayInWeek) {
        String[] daysStr = new String[]{"Su", "M", "T", "W", "Th", "F", "S"};
        return daysStr[dayInWeek - 1];
    }

    private boolean isToday(int dayInWeek) {
        // Uses the device's default calendar, so "today" depends on the device's time zone and
        // locale.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == dayInWeek;
    }

    /**
     * Decodes a bitmap for the four known category types; any other type returns null.
     */
    private Bitmap getChartIcon(Category.CategoryType categoryType) {
        switch (categoryType) {
            case HEALTH:
                return BitmapFactory.decodeResource(getResources(), R.drawable.icon_health_chart);
            case GROWTH:
                return BitmapFactory.decodeResource(getResources(), R.drawable.icon_growth_chart);
            case CONTRIBUTION:
                return BitmapFactory.decodeResource(getResources(), R.drawable.icon_contribution_chart);
            case MONEY:
                return BitmapFactory.decodeResource(getResources(), R.drawable.icon_money_chart);
            default:
                return null;
        }
    }

    private void initPresenter() {
        if (presenter == null) {
            presenter = new ProfileSummaryPresenter(getContext());
            presenter.attachView(this);
        }
    }
}
