/*
 * Saves the chosen measurement unit. saveSetting marks the setting as MEASUREMENT, makes it the
 * only item of a single MEASUREMENT_SETTINGS group and sends that group list through the user
 * service; on success the returned list goes to the view on the main thread.
 */
package com.drarirel.amp.features.scale.setting;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.UserSetting;
import com.drarirel.amp.schema.UserSettingGroup;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnitSettingPresenter implements UnitSettingContract.Presenter {
    private Context context;
    private UnitSettingContract.View view;

    public UnitSettingPresenter(Context context, UnitSettingContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void saveSetting(UserSetting setting) {
        List<UserSetting> settings = new ArrayList<>();
        // This changes the caller's object; the name is set here so callers need only supply the
        // value.
        setting.setSettingName(UserSetting.SettingName.MEASUREMENT);
        settings.add(setting);

        List<UserSettingGroup> groups = new ArrayList<>();
        groups.add(UserSettingGroup.builder()
                .groupType(UserSettingGroup.Type.MEASUREMENT_SETTINGS)
                .items(settings)
                .build());

        // The request runs on a new thread and its result is observed on the main thread, so
        // onSettingsSaved may update the UI directly.
        APIManager.getInstance().getUserService().updateUserSettings(groups)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<UserSettingGroup>>(context) {
                    // The raw list from the server is passed to the view unchanged.
                    @Override
                    public void onSuccess(List setting) {
                        view.onSettingsSaved(setting);
                    }
                });
    }
}
