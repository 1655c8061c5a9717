/*
 * Shows a search screen for one kind of reference (path, practice or habit), chosen by the intent
 * extra that start writes and onCreate reads. Text from the search bar goes through onQuery to
 * search, which shows progress and asks the presenter. The presenter answers through
 * showSearchResults, which replaces the list rows and brings back the cancel button. Only one
 * request runs at a time: isSearching blocks new requests, and currentSearchKey keeps the latest
 * text so a finished search can start one more if the text has changed. Tapping a row opens its
 * detail screen, and cancel closes this one.
 */
package com.drarirel.amp.features.menu.references.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.menu.references.ReferenceType;
import com.drarirel.amp.features.menu.references.detail.ReferenceDetailActivity;
import com.drarirel.amp.schema.ReferenceSearch;
import com.drarirel.amp.uicomponent.AMPSearchBar;
import com.drarirel.amp.utils.DividerItemDecoration;
import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class ReferenceSearchActivity extends BaseActivity implements ReferenceSearchContract.View {
    /**
     * Extra key written by start and read back in onCreate.
     */
    private final static String REFERENCE_TYPE = "REFERENCE_TYPE";
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.searchBar)
    AMPSearchBar searchBar;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;

    private ReferenceSearchContract.Presenter presenter;
    private ReferenceType referenceType;
    private ReferenceSearchAdapter adapter;
    /**
     * Row list handed to the adapter by reference, so it is changed in place and the adapter
     * notified rather than the list replaced.
     */
    private List<ReferenceSearch> data;
    /**
     * True from search until showSearchResults; while it is set, onQuery only records the text.
     */
    private boolean isSearching;
    /**
     * Latest raw, untrimmed text from the search bar; it is set before any search can start, so it
     * is non-null whenever showSearchResults runs.
     */
    private String currentSearchKey;

    @Override
    public void showSearchResults(List<ReferenceSearch> results, String searchKey) {
        data.clear();
        data.addAll(results);
        adapter.notifyDataSetChanged();
        // showSearchResults is the only place that clears isSearching and swaps the progress
        // indicator back to cancel.
        isSearching = false;
        searchBar.showCancel();
        // the query changed while this search was running
        if (!currentSearchKey.trim().isEmpty() && !searchKey.equals(currentSearchKey.trim())) {
            // Example: while "ca" is being searched the user types "cat", which onQuery stores
            // without searching; the "ca" results arrive, "ca" differs from "cat", so "cat" is
            // searched. If the box was emptied meanwhile, no new search runs and the old results
            // stay.
            search(currentSearchKey);
        }
    }

    private void openReferenceDetail(ReferenceSearch reference) {
        ReferenceDetailActivity.start(this, referenceType, reference);
    }

    private void search(String keyword) {
        searchBar.showProgress();
        isSearching = true;
        presenter.search(keyword.trim(), referenceType);
    }

    @Override
    public void onStopHook() {
        // A switch on a null enum throws, so the type is checked first.
        if (referenceType == null) {
            return;
        }
        switch (referenceType) {
            case PATH:

                break;
            case PRACTICE:

                break;
            case HABIT:

                break;

        }
    }

    /**
     * =====================================================================================================================
     * Override & life cycle & setup views ---------------------------------------------------------------------------------
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_search);
        ButterKnife.bind(this);
        presenter = new ReferenceSearchPresenter(this, this);
        // Must be set before updateTitle, whose switch needs a non-null type; start always puts it
        // in the intent.
        referenceType = (ReferenceType) getIntent().getSerializableExtra(REFERENCE_TYPE);
        updateTitle();
        setupRecyclerView();
        setupSearchBar();
    }

    private void setupSearchBar() {
        searchBar.setSearchOnQuery(new AMPSearchBar.SearchOnQuery() {
            @Override
            public void onQuery(String keyword) {
                currentSearchKey = keyword;
                // Blank text starts nothing, and text typed during a running search is picked up
                // later by showSearchResults.
                if (!keyword.trim().isEmpty() && !isSearching) {
                    search(keyword);
                }
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSearch.setLayoutManager(layoutManager);
        rvSearch.addItemDecoration(new DividerItemDecoration(this));
        data = new ArrayList<>();
        // The cast holds because data was created as an ArrayList just above.
        adapter = new ReferenceSearchAdapter((ArrayList<ReferenceSearch>) data, (ReferenceSearch reference) -> {
            openReferenceDetail(reference);
        });
        rvSearch.setAdapter(adapter);
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including settling back to idle, hides the keyboard.
                UiUtil.hideKeyboard(ReferenceSearchActivity.this);
            }
        });
    }


    private void updateTitle() {
        // PATH keeps this default title; the switch only overrides it for the other two types.
        int resTitle = R.string.path_references_title;
        switch (referenceType) {
            case PRACTICE:
                resTitle = R.string.practice_references_title;
                break;
            case HABIT:
                resTitle = R.string.habit_references_title;
                break;

        }
        tvTitle.setText(getString(resTitle));
    }


    /**
     * =======================================================================================================================
     * Static -----------------------------------------------------------------------------------------------------------------
     */
    public static void start(Context context, ReferenceType referenceType) {
        Intent starter = new Intent(context, ReferenceSearchActivity.class);
        starter.putExtra(REFERENCE_TYPE, referenceType);
        context.startActivity(starter);
    }
}
