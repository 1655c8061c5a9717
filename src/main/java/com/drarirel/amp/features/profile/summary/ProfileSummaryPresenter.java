/*
 * Fetches the three parts of the profile summary from the network services and hands each result
 * to the attached view. Every load subscribes on a new thread and observes on the Android main
 * thread, so the view callbacks run on the UI thread. attachView must be called before any load,
 * because each success handler calls view directly. Only the category load overrides onError, to
 * close the progress dialog.
 */
package com.drarirel.amp.features.profile.summary;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.HabitService;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.HabitCompleted;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AMPProgressDialog;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileSummaryPresenter implements ProfileSummaryContract.Presenter {

    /**
     * Passed to each AMPObserver that the load methods create.
     */
    private Context context;
    private ProfileSummaryContract.View view;
    private HabitService habitService;
    private ProgramService programService;

    public ProfileSummaryPresenter(Context context) {
        this.context = context;
        this.habitService = APIManager.getInstance().getHabitService();
        this.programService = APIManager.getInstance().getProgramService();
    }

    @Override
    public void attachView(BaseView view) {
        // The attached view must implement ProfileSummaryContract.View, or this cast throws
        // ClassCastException.
        this.view = (ProfileSummaryContract.View) view;
    }

    @Override
    public void loadHabitSummary() {
        habitService.getCompletedHabits()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<HabitCompleted>>(context) {
                    @Override
                    public void onSuccess(List<HabitCompleted> response) {
                        view.showHabitSummary(response);
                    }
                });
    }

    @Override
    public void loadPaths() {
        programService.getTimelinePaths()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Path>>(context) {
                    @Override
                    public void onSuccess(List<Path> response) {
                        view.showTimeLine(response);
                    }
                });
    }

    @Override
    public void loadCategories() {
        programService.getCategories()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Category>>(context, false, true) {
                    @Override
                    public void onSuccess(List<Category> response) {
                        view.showCategorySummary(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super runs first so the base error handling still happens, then the
                        // dialog opened in the fragment's loadData is closed.
                        super.onError(throwable);
                        AMPProgressDialog.dismissProgressDialog();
                    }
                });
    }

    @Override
    public String getUserId() {
        // Returns null when AMPShareprefer holds no user.
        User user = AMPShareprefer.getUser();
        if (user != null) {
            return user.getUserId();
        }
        return null;
    }
}
