/*
 * Runs the program search screen. Text from the search bar goes to the presenter, and each answer
 * is flattened into one list of path, practice and habit rows in a RecyclerView. Only one request
 * is pending at a time; text typed meanwhile is kept in currentKeySearch and searched once the
 * pending answer arrives. Blank text clears the list, cancel closes the screen, and tapping a row
 * opens the detail screen for that row's type.
 */
package com.drarirel.amp.features.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.listitem.SearchListItem;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.SearchResponse;
import com.drarirel.amp.uicomponent.AMPSearchBar;
import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class ProgramSearchActivity extends BaseActivity implements ProgramSearchContract.View {

    /**
     * Latest text from the search bar; it can run ahead of the query whose request is still
     * pending.
     */
    private String currentKeySearch;
    /**
     * Rows shown by the adapter. The adapter holds this same list, so it is changed in place and
     * then followed by notifyDataSetChanged.
     */
    private List<SearchListItem> data;
    private ProgramSearchAdapter adapter;
    /**
     * True from runSearch until showSearchResults, so a second request is never started while one
     * is pending.
     */
    private boolean isSearching;
    
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.searchBar)
    AMPSearchBar searchBar;

    private ProgramSearchContract.Presenter presenter;

    @Override
    public void onStopHook() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_program_search);
        ButterKnife.bind(this);
        presenter = new ProgramSearchPresenter(this, this);
        // The list and adapter must exist before the search bar is set up, because its callback
        // clears or fills data.
        setupRecyclerView();
        setupSearchBar();
    }

    private void setupSearchBar() {
        searchBar.setSearchOnQuery(new AMPSearchBar.SearchOnQuery() {
            @Override
            public void onQuery(String query) {
                // Stored before the checks below so that a query skipped while busy is still
                // picked up when the pending result arrives.
                currentKeySearch = query;
                // Text of only spaces counts as empty: the list is cleared at once and no request
                // is made.
                if (query.trim().isEmpty()) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // While a request is pending the new text is only recorded. For example, if
                    // "y" is sent and the user types "yo", "yog" and "yoga" meanwhile, the "y"
                    // answer leads to just one follow-up search for "yoga".
                    if (!isSearching) {
                        runSearch(query);
                    }
                }
            }
            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    private void setupRecyclerView() {
        data = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvResult.setLayoutManager(linearLayoutManager);
        // A 15 dp gap, converted to pixels, which MyItemDecoration puts around the rows.
        rvResult.addItemDecoration(new MyItemDecoration(UiUtil.dpToPx(15)));
        adapter = new ProgramSearchAdapter(data, this, this::onItemClick);
        rvResult.setAdapter(adapter);

        rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, including the start of a drag, hides the keyboard so
                // it does not cover the results.
                UiUtil.hideKeyboard(ProgramSearchActivity.this);
            }

        });
    }

    /**
     * Opens the detail screen that matches the row's type, passing the id of the object stored in
     * the item.
     */
    private void onItemClick(SearchListItem item) {
        switch (item.getViewType()) {
            case PATH:
                PathDetailActivity.launch(this, item.getPath().getId());
                break;
            case PRACTICE:
                PracticeDetailActivity.launch(this, item.getPractice().getId(), null,true);
                break;
            case HABIT:
                HabitDetailActivity.start(this, item.getHabit().getId(), false);
                break;

        }
    }

    /**
     * Shows progress in the search bar and marks a request as pending before asking the presenter.
     */
    private void runSearch(String query) {
        searchBar.showProgress();
        isSearching = true;
        presenter.searchPrograms(query);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProgramSearchActivity.class));
    }

    @Override
    public void showSearchResults(SearchResponse result, String query) {
        // Cleared first so that a follow-up runSearch below can set it again.
        isSearching = false;
        searchBar.showCancel();
        // A null result means the request failed. A failure or blank text leaves the list empty.
        if (result == null ||  currentKeySearch.trim().isEmpty()) {
            data.clear();
            adapter.notifyDataSetChanged();
            // After a failure, a retry runs only if the text changed meanwhile and is not blank; a
            // failed request for the same text is not retried and the list stays empty.
            if (result == null && !currentKeySearch.trim().isEmpty() && !currentKeySearch.equals(query)) {
                runSearch(currentKeySearch);
            }
        } else {
            // The text changed while this request was pending, so a new search starts, but the
            // rows below still show this older result until the new one arrives.
            if (!currentKeySearch.equals(query)) {
                //If query change, continue to run search
                runSearch(currentKeySearch);
            }
            // Rows are rebuilt in a fixed order: paths, then practices, then habits. For example,
            // 2 paths, 1 practice and 3 habits fill positions 0-1, 2 and 3-5.
            data.clear();
            for (Path path : result.getPaths()) {
                SearchListItem item = new SearchListItem(SearchListItem.ViewType.PATH);
                item.setPath(path);
                data.add(item);
            }

            for (Practice practice : result.getPractices()) {
                SearchListItem item = new SearchListItem(SearchListItem.ViewType.PRACTICE);
                item.setPractice(practice);
                data.add(item);
            }

            for (Habit habit : result.getHabits()) {
                SearchListItem item = new SearchListItem(SearchListItem.ViewType.HABIT);
                item.setHabit(habit);
                data.add(item);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives each row the same margin on its left, right and bottom, and adds a top margin to the
     * first row only.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        MyItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the bottom gap sits between two rows, so with 15 dp neighbouring rows are 15 dp
            // apart, not 30.
            outRect.bottom = space;
            outRect.left = space;
            outRect.right = space;

            // Add top margin only for the first item
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = space;
            else
                outRect.top = 0;
        }
    }
}
