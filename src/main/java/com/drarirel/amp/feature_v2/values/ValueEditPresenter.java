/*
 * Both requests run the same way. The user service call is composed with the app's scheduler
 * transformer, the view's loading indicator is shown on subscribe and hidden when the stream
 * completes or fails, and each emitted list goes to the view. Saving ends with onSelectionDone,
 * and loading ends with showSelectableValues.
 */
package com.drarirel.amp.feature_v2.values;

import com.drarirel.amp.listitem.UserValue;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.UserService;

import java.util.List;

/**
 * Loads the user's saved values for editing and saves the chosen, ordered values.
 */
public class ValueEditPresenter implements ValueEditContract.Presenter {
    private final ValueEditContract.View view;
    private final UserService userService;

    public ValueEditPresenter(ValueEditContract.View view) {
        this.view = view;
        // The user service is taken once, from the APIManager singleton, when the presenter is
        // built.
        this.userService = APIManager.getInstance().getUserService();
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void saveValues(List values) {
        // The list must hold UserValue elements; it is posted as given.
        userService.postUserValues((List<UserValue>) values)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .subscribe(new NetworkObserver<List<UserValue>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<UserValue> savedValues) {
                        // The returned list is not used; reaching onNext is what marks the save as
                        // done.
                        view.onSelectionDone();
                    }
                });
    }

    @Override
    public void loadEditableValues() {
        userService.getUserValues()
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .subscribe(new NetworkObserver<List<UserValue>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<UserValue> userValues) {
                        view.showSelectableValues(userValues);
                    }
                });
    }
}
