/*
 * Shows the profile human-performance tab as a RecyclerView of HPAItem rows supplied by
 * ProfileHPAPresenter. On each new view it creates the presenter, asks it to load data using the
 * well-metrics flag from the fragment arguments, then sets up swipe refresh and the adapter. The
 * presenter pushes rows back through showItems. Taps from the adapter open score, path or activity
 * detail screens, show a risk-text popup, or open a date dialog whose choice goes back to the
 * presenter through selectOption.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.feature_v2.profile.hpa.detail.PhysicalScoreDetailActivity;
import com.drarirel.amp.feature_v2.profile.hpa.detail.ScoreDetailActivity;
import com.drarirel.amp.features.profile.ProfileBaseFragment;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.utils.ResourceUtils;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class ProfileHPAFragment extends ProfileBaseFragment implements ProfileHPAContract.View,
                                                                       ProfileHPAAdapter.ProfileWellbeingAdapterListener {
    /**
     * Argument key for the well-metrics flag, written by newInstance and read back in onCreate.
     */
    private static final String IS_HAVE_WM_DATA = "IS_HAVE_WM_DATA";
    private List<HPAItem> data;
    private ProfileHPAContract.Presenter presenter;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    private ProfileHPAAdapter adapter;
    private boolean isHaveWellmetricsData;
    private List<Path> recommendedPaths;
    private List<Activity> recommendeActivities;

    /**
     * The flag travels in the arguments rather than a field, so it survives when the system
     * recreates the fragment, because arguments are restored with it.
     */
    public static ProfileHPAFragment newInstance(boolean isHaveWellmetricsData) {
        ProfileHPAFragment fragment = new ProfileHPAFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_HAVE_WM_DATA, isHaveWellmetricsData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the flag keeps its default of false.
        if (getArguments() != null) {
            isHaveWellmetricsData = getArguments().getBoolean(IS_HAVE_WM_DATA);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before loadData runs, because loadData calls it.
        presenter = new ProfileHPAPresenter(this);
        loadData();
        setupSwipeRefresh();
        setupAdapter();
    }

    /**
     * The layout manager, decoration and adapter are attached only on the first call of each view
     * (the tab that comes back has a new view). Adding the decoration again would add a second
     * bottom gap to every item. Later calls give the adapter a fresh empty list, which clears the
     * shown rows until showItems runs.
     */
    private void setupAdapter() {
        data = new ArrayList<>();
        if (adapter == null || recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ProfileHPAAdapter(getContext(), data, this);
            recyclerView.addItemDecoration(new MyItemDecoration(ResourceUtils.dpToPx(8)));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(data);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v2_fragment_profile_wellbeing_layout;
    }

    /**
     * Load data using the presenter
     */
    @Override
    public void loadData() {
        presenter.loadWellbeingData(isHaveWellmetricsData);
    }

    @Override
    public void openHpaTab() {
        // The pager is looked up in the parent fragment's view, so this fragment must sit inside a
        // parent whose view exists. Index 3 selects the fourth page, and a parent layout without
        // vpProfile leaves the page unchanged.
        ViewPager vpProfile = getParentFragment().getView().findViewById(R.id.vpProfile);
        if (vpProfile != null) {
            vpProfile.setCurrentItem(3);
        }
    }

    @Override
    public void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> onRefreshFinished());
    }

    @Override
    public void openTypeDialog(ArrayList<String> dates, HPAItem.HPAType type) {
        showTypeDialog(dates, type);
    }

    private void onRefreshFinished() {
        // The spinner is hidden at once, before the reload starts, so it does not stay up while
        // the presenter loads.
        swipeRefreshLayout.setRefreshing(false);
        loadData();
    }

    @Override
    public void openScoreDetail(Score score) {
        ScoreDetailActivity.launch(getContext(), score);
    }

    @Override
    public void openPhysicalScoreDetail(Score score, String value) {
        PhysicalScoreDetailActivity.launch(getContext(), score, value);
    }

    @Override
    public void showItems(List<HPAItem> items) {
        // Replaces the adapter's rows wholesale; adapter is created in setupAdapter, which must
        // have run before this is called.
        adapter.setItems(items);
    }

    @Override
    public void setRecommendations(List<Activity> activities, List<Path> paths) {
        recommendeActivities = activities;
        recommendedPaths = paths;
    }

    @Override
    public android.app.Activity getCurrentActivity() {
        return getActivity();
    }

    @Override
    public void onPathClick(Path item) {
        // Opens the detail screen first and then records the tap under the profile
        // human-performance section. onActivityClick does the same, passing false for completion.
        V2PathDetailActivity.start(getContext(), item.getId());
        EventTrackerManager.trackPathClicked(item, EventTrackerConstant.EventSection.PROFILE_HUMAN_PERFORMANCE.getValue());
    }

    @Override
    public void onActivityClick(Activity item) {
        ActivityDetailActivity.startWithCompletion(getActivity(), item.getId(), false);
        EventTrackerManager.trackActivityClicked(item, EventTrackerConstant.EventSection.PROFILE_HUMAN_PERFORMANCE.getValue());
    }

    /**
     * Gives every row the same bottom gap and no other offset: the super call zeroes outRect
     * first, so only bottom ends up set.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        MyItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = space;
        }
    }

    @Override
    public void onWarningClick(android.view.View v, String riskText) {
        displayWarning(v, riskText);
    }

    private void displayWarning(android.view.View v, String riskText) {
        // Inflated with no parent, so the content takes the wrap-content size given to the
        // PopupWindow.
        android.view.View popupView = android.view.View.inflate(getContext(), R.layout.v2_score_warning_popup, null);
        TextView tvRiskText = popupView.findViewById(R.id.tvRiskText);
        tvRiskText.setText(riskText);
        PopupWindow popup = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        // Drops the popup down from the tapped icon. A new popup is built on each tap.
        popup.showAsDropDown(v);
    }

    private void showTypeDialog(ArrayList<String> dates, HPAItem.HPAType type) {
        // No dialog is shown when the fragment has no context, such as after detaching, or when no
        // date list is given; a TitleContent made with only its HPAType has none.
        if (getContext() == null || dates == null) {
            return;
        }
        // Each date string becomes one list entry. which is the tapped entry's position and text
        // is its string, so both refer to the same entry in dates.
        new MaterialDialog.Builder(getContext()).items(dates)
                                                .itemsCallback((dialog, itemView, which, text) -> onDialogItemSelected(type,
                                                                                                                       dialog,
                                                                                                                       itemView,
                                                                                                                       which,
                                                                                                                       text))
                                                .show();
    }

    private void onDialogItemSelected(HPAItem.HPAType type, MaterialDialog dialog, android.view.View itemView, int which,
            CharSequence text) {
        // dialog and itemView are ignored; only the chosen text and position go on, together with
        // the type the dialog was opened for.
        String dateStr = text.toString();
        submitOption(dateStr, which, type);
    }

    private void submitOption(String dateStr, int which, HPAItem.HPAType type) {
        presenter.selectOption(dateStr, which, type);
    }

}
