/*
 * Loads and saves the user's weight goal through the user service and hands each returned goal to
 * the view. Both requests subscribe on a new thread and deliver on the Android main thread, so the
 * view callbacks run on the UI thread. Failures go only to AMPObserver's own error handling, and
 * the view is never told of them. The min and max helpers read the weight info inside a goal, so
 * they need a goal whose weight info is set.
 */
package com.drarirel.amp.features.scale.weight;

import android.content.Context;

import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.apptype.WeightGoalType;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.UserWeightGoal;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingWeightPresenter implements SettingWeightContract.Presenter {
    private SettingWeightContract.View view;
    private Context context;

    public SettingWeightPresenter(SettingWeightContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getUserWeightGoal() {
        APIManager.getInstance().getUserService()
                .getUserWeightGoal()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<UserWeightGoal>(context) {
                    @Override
                    public void onSuccess(UserWeightGoal userWeightGoal) {
                        SettingWeightPresenter.this.view.showUserWeightGoal(userWeightGoal);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This only defers to AMPObserver's shared error handling. No view method
                        // is called on failure.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void updateUserWeightGoal(float newValue, WeightGoalType weightGoalType) {
        // trackAgainst gets the type's value only for ORIGINAL or CURRENT. Any other type, or a
        // null type, sends null, because the == checks accept null without throwing.
        UserWeightGoal userWeightGoal = UserWeightGoal.builder()
                .weightGoal(newValue)
                .trackAgainst(weightGoalType == WeightGoalType.ORIGINAL
                        || weightGoalType == WeightGoalType.CURRENT ? weightGoalType.getValue() : null)
                .build();

        APIManager.getInstance().getUserService()
                .updateUserWeightGoal(userWeightGoal)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<UserWeightGoal>(context) {
                    @Override
                    public void onSuccess(UserWeightGoal userWeightGoal) {
                        SettingWeightPresenter.this.view.showUpdateUserWeightGoal(userWeightGoal);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public int getMinValue(UserWeightGoal userWeightGoal) {
        // The minimum value is 20 % smaller than user's current weight
        float minValue = userWeightGoal.getWeightInfo().getUserWeight() * 0.8F;
        // The product is in kilograms and is converted to pounds only for imperial units. For
        // example, 70.9 kg in metric gives 56.72, which the int cast truncates to 56.
        if (userWeightGoal.getWeightInfo().getMeasurement() == SettingValue.IMPERIAL) {
            minValue = ScaleOperatorHelper.convertKgToLb(minValue);
        }
        return (int) minValue;
    }

    @Override
    public int getMaxValue(UserWeightGoal userWeightGoal) {
        // The maximum value is the user's current weight
        float maxValue = userWeightGoal.getWeightInfo().getUserWeight();
        // With metric 70.9 kg the method returns 70, because the cast truncates. The bound can
        // therefore sit slightly below the stored weight.
        if (userWeightGoal.getWeightInfo().getMeasurement() == SettingValue.IMPERIAL) {
            maxValue = ScaleOperatorHelper.convertKgToLb(maxValue);
        }
        return (int) maxValue;
    }
}
