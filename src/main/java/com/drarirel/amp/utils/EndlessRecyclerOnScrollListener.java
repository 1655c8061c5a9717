package com.drarirel.amp.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView scroll listener which detects when end of list is reached to
 * load next page of data.
 */

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static final String TAG = "EndlessRecyclerOnScrollListener";
    //start loading after 5 items
    private static final int VISIBLE_THRESHOLD = 5;
    // The total number of items in the dataset after the last load
    private int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    private int current_page = 0;
    private LinearLayoutManager mLinearLayoutManager;

    protected EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override

    public void onScrolled(RecyclerView view, int dx, int dy) {

        super.onScrolled(view, dx, dy);

        int visibleItemCount = view.getChildCount();

        int totalItemCount = mLinearLayoutManager.getItemCount();

        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();


        // loading starts true and previousTotal starts at 0, so nothing is requested until the
        // first items arrive. A load that adds no items leaves loading true, and no further page
        // is requested.
        if (loading && (totalItemCount > previousTotal)) {

            loading = false;

            previousTotal = totalItemCount;

        }

        /** fetching current items, until reaches the threshold value. **/
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + VISIBLE_THRESHOLD)) {

            // Example: 20 items with 8 on screen and the first visible at 7 gives 12 <= 12, so the
            // next page is requested. Page numbers start at 1.
            current_page++;

            onLoadMore(current_page);

            loading = true;

        }
    }


    /**
     * Called when the list is scrolled near its end and the given page should be loaded.
     */
    public abstract void onLoadMore(int current_page);

}
