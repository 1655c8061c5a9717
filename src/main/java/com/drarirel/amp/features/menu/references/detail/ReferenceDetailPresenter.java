/*
 * Loads the references for one entry from the API service that matches its ReferenceType.
 * loadReferences picks program, practice or habit service. Each load runs on a new thread,
 * delivers on the main thread, and passes the list to the attached view's showReferences. The view
 * field is set by the constructor and can be swapped by attachView.
 */
package com.drarirel.amp.features.menu.references.detail;

import com.drarirel.amp.base.BaseView;
import android.content.Context;

import com.drarirel.amp.features.menu.references.ReferenceType;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Reference;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReferenceDetailPresenter implements ReferenceDetailContract.Presenter {

    private Context context;
    private ReferenceDetailContract.View view;

    public ReferenceDetailPresenter(Context context, ReferenceDetailContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (ReferenceDetailContract.View) view;
    }

    @Override
    public void loadReferences(ReferenceType referenceType,int referenceId) {
        // referenceType must not be null: a switch on a null enum throws NullPointerException.
        switch (referenceType){
            case PATH:
                loadPathReferences(referenceId);
                break;
            case PRACTICE:
                loadPracticeReferences(referenceId);
                break;
            case HABIT:
                loadHabitReferences(referenceId);
                break;
        }
    }

    /**
     * PATH entries are served by the program service's getReferences.
     */
    private void loadPathReferences(int referenceId){
        APIManager.getInstance().getProgramService()
                .getReferences(referenceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Reference>>(context) {
                    @Override
                    public void onSuccess(List<Reference> list) {
                        view.showReferences(list);
                    }
                });
    }

    /**
     * PRACTICE entries are served by the practice service; the result handling matches the other
     * two loaders.
     */
    private void loadPracticeReferences(int referenceId){
        APIManager.getInstance().getPracticeService()
                .getReferences(referenceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Reference>>(context) {
                    @Override
                    public void onSuccess(List<Reference> list) {
                        view.showReferences(list);
                    }
                });
    }

    /**
     * HABIT entries are served by the habit service; the list reaches the view unchanged.
     */
    private void loadHabitReferences(int referenceId){
        APIManager.getInstance().getHabitService()
                .getReferences(referenceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Reference>>(context) {
                    @Override
                    public void onSuccess(List<Reference> list) {
                        view.showReferences(list);
                    }
                });
    }
}
