/*
 * Runs a reference search against the service that matches the reference type and hands the
 * results to the view. Each request subscribes on a new thread and delivers on the Android main
 * thread, so showSearchResults runs on the UI thread. Practice and habit results are turned into
 * ReferenceSearch rows of id and title, while path results already arrive in that form. The
 * keyword is passed back with the results so the view can tell whether its query has changed
 * since.
 */
package com.drarirel.amp.features.menu.references.search;

import com.drarirel.amp.base.BaseView;
import android.content.Context;

import com.drarirel.amp.features.menu.references.ReferenceType;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.ReferenceSearch;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type Reference search presenter.
 */
public class ReferenceSearchPresenter implements ReferenceSearchContract.Presenter {
    private ReferenceSearchContract.View view;
    private Context context;

    /**
     * Instantiates a new Reference search presenter.
     *
     * @param context the context
     * @param view    the view
     */
    public ReferenceSearchPresenter(Context context, ReferenceSearchContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Replaces the view given to the constructor; the cast throws if the view is not a
     * ReferenceSearchContract.View.
     */
    @Override
    public void attachView(BaseView view) {
        this.view = (ReferenceSearchContract.View) view;
    }

    @Override
    public void search(String keyword, ReferenceType referenceType) {
        // Switching on a null type throws NullPointerException, and a type outside these three
        // cases starts no request, so the view is never answered.
        switch (referenceType) {
            case PATH:
                searchReferences(keyword);
                break;
            case PRACTICE:
                searchPractices(keyword);
                break;
            case HABIT:
                searchHabits(keyword);
                break;
        }
    }


    /**
     * keyword is final so the observer can pass it back with the results.
     */
    private void searchReferences(final String keyword) {
        APIManager.getInstance().getProgramService().searchPathReferences(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<ReferenceSearch>>(context) {
                    @Override
                    public void onSuccess(List<ReferenceSearch> results) {
                        // keyword is the trimmed text the activity sent, which it compares with
                        // its current query.
                        view.showSearchResults(results,keyword);

                    }
                });
    }

    private void searchPractices(final String keyword) {
        APIManager.getInstance().getPracticeService().searchPractices(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Practice>>(context) {
                    @Override
                    public void onSuccess(List<Practice> results) {
                        // One row per practice, in the service's order, titled by getTitle.
                        List<ReferenceSearch> references = new ArrayList<>();
                        for (Practice practice : results) {
                            references.add(new ReferenceSearch(practice.getId(), practice.getTitle()));
                        }
                        view.showSearchResults(references,keyword);

                    }

                });
    }

    /**
     * Same mapping as for practices, with each habit's name (its template's, where it has one) as
     * the title, as the app's other habit rows show it.
     */
    private void searchHabits(final String keyword) {
        APIManager.getInstance().getHabitService().searchHabits(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Habit>>(context) {
                    @Override
                    public void onSuccess(List<Habit> results) {
                        List<ReferenceSearch> references = new ArrayList<>();
                        for (Habit habit : results) {
                            references.add(new ReferenceSearch(habit.getId(),
                                    habit.getName()));
                        }
                        view.showSearchResults(references,keyword);
                    }

                });
    }


}
