/*
 * Sends a search query to the explore service and hands the answer back to the view, along with
 * the query it was for. The request runs on a new thread and the result arrives on the main
 * thread, so the view can update its widgets directly. On failure the view gets a null result,
 * which it shows as an empty list.
 */
package com.drarirel.amp.features.search;

import com.drarirel.amp.base.BaseView;
import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.SearchResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProgramSearchPresenter implements ProgramSearchContract.Presenter {
    private Context context;
    private ProgramSearchContract.View programSearchView;

    public ProgramSearchPresenter(Context context, ProgramSearchContract.View view) {
        this.context = context;
        this.programSearchView = view;
    }

    @Override
    public void attachView(BaseView view) {
        this.programSearchView = (ProgramSearchContract.View) view;
    }

    @Override
    public void searchPrograms(String query) {
        APIManager.getInstance().getExplorerService().search(query)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<SearchResponse>(context) {
                    @Override
                    public void onSuccess(SearchResponse searchResponse) {
                        // The query is passed back so the view can compare it with its latest
                        // text.
                        programSearchView.showSearchResults(searchResponse, query);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // AMPObserver's own error handling runs first, before the view is told
                        // about the failure.
                        super.onError(e);
                        programSearchView.showSearchResults(null, query);
                    }
                });
    }
}
