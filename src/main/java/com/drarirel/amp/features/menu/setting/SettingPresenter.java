/*
 * Loads and saves the user's setting groups through the user service and turns the groups into the
 * rows the settings list shows. Both requests subscribe on a new thread and report on the Android
 * main thread, and only their success callbacks reach the view: onSettingsLoaded after a load,
 * closeAfterSave after a save. buildItems walks the groups in order and emits a header plus one
 * row per setting. Measurement groups get rows only when the caller says measurement settings
 * exist. Notification groups get a select-all row right after the header, and chat notification
 * settings are left out.
 */
package com.drarirel.amp.features.menu.setting;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.listitem.SettingListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.UserSetting;
import com.drarirel.amp.schema.UserSettingGroup;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type Setting presenter.
 */
public class SettingPresenter implements SettingContract.Presenter {
    private Context context;
    private SettingContract.View view;

    /**
     * Instantiates a new Setting presenter.
     *
     * @param view    the view
     * @param context the context
     */
    public SettingPresenter(SettingContract.View view, Context context) {
        // The activity passes itself as both the view and the context.
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadSettings() {
        APIManager.getInstance().getUserService().getUserSettings()
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<UserSettingGroup>>(context) {
                    @Override
                    public void onSuccess(List<UserSettingGroup> results) {
                        view.onSettingsLoaded(results);
                    }

                });

    }

    @Override
    public void saveSettings(final List userSettingGroups) {
        // The full group list is sent; the response list is not used and only serves as the signal
        // to close.
        APIManager.getInstance().getUserService().updateUserSettings(userSettingGroups)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<UserSettingGroup>>(context,false,false) {
                    @Override
                    public void onSuccess(List<UserSettingGroup> results) {
                        view.closeAfterSave();
                    }
                });
    }

    @Override
    public List buildItems(boolean isHaveMeasurementSetting, List userSettingGroups) {
        final List<SettingListItem> data = new ArrayList<>();
        // The unchecked cast needs every element to be a UserSettingGroup, or iteration throws
        // ClassCastException.
        for (UserSettingGroup userSettingGroup : (List<UserSettingGroup>) userSettingGroups) {
            UserSettingGroup.Type type = userSettingGroup.getGroupType();

            // Only these two group types produce rows; any other type adds nothing.
            switch (type) {
                case MEASUREMENT_SETTINGS:
                    // With the flag false the whole group, header included, is left out.
                    if (isHaveMeasurementSetting) {
                        //build header
                        data.add(SettingListItem.builder()
                                .settingType(SettingListItem.SettingType.HEADER)
                                .title(context.getString(R.string.setting_title_measurement))
                                .build());
                        //measurement settings
                        for (UserSetting userSetting : userSettingGroup.getItems()) {
                            // The row keeps the setting's id so a change can be matched back to
                            // the model by updateSetting in the activity.
                            SettingListItem item = SettingListItem.builder()
                                    .id(userSetting.getId())
                                    .settingType(SettingListItem.SettingType.MEASUREMENT)
                                    .title(userSetting.getSettingDescription())
                                    .settingValue(userSetting.getSettingValue())
                                    .build();
                            data.add(item);
                        }
                    }

                    break;
                // The select-all row is inserted right after this group's header, wherever that
                // header sits in the whole list. The header added
                // first guarantees that position exists.
                case NOTIFICATION_SETTINGS:
                    //build header
                    int notificationHeaderIndex = data.size();
                    // Example: after a measurement header and two measurement rows,
                    // notificationHeaderIndex is 3, this header goes to index 3, and the
                    // select-all row is later inserted at 4, pushing the notification rows down by
                    // one.
                    data.add(SettingListItem.builder()
                            .settingType(SettingListItem.SettingType.HEADER)
                            .title(context.getString(R.string.setting_title_notifi))
                            .build());
                    //default select all value
                    SettingValue selectAllValue = SettingValue.TRUE;
                    //notification settings
                    for (UserSetting userSetting : userSettingGroup.getItems()) {
                        //except chat notification
                        if (userSetting.getSettingType() == UserSetting.SettingType.CHAT_NOTIFICATION_SETTING) {
                            // Chat notification settings get no row and have no say in the
                            // select-all value.
                            continue;
                        }

                        // Once any shown setting is not TRUE the value stays FALSE: for TRUE,
                        // FALSE, TRUE it is TRUE, then FALSE, then FALSE. A group with no shown
                        // settings keeps TRUE.
                        selectAllValue = (userSetting.getSettingValue() == SettingValue.TRUE) ?
                                selectAllValue : SettingValue.FALSE;

                        // Unlike measurement rows, notification rows also carry the setting's own
                        // type.
                        SettingListItem item = SettingListItem.builder()
                                .id(userSetting.getId())
                                .settingType(SettingListItem.SettingType.NOTIFICATION)
                                .title(userSetting.getSettingDescription())
                                .settingValue(userSetting.getSettingValue())
                                .userSettingType(userSetting.getSettingType())
                                .build();
                        data.add(item);
                    }
                    //notification select all item
                    SettingListItem allNotificationItem = SettingListItem.builder()
                            .settingType(SettingListItem.SettingType.ALL)
                            .settingValue(selectAllValue)
                            .title(context.getString(R.string.setting_noti_all))
                            .build();
                    //add right after the notification header
                    data.add(notificationHeaderIndex + 1, allNotificationItem);
                    break;
            }
        }
        return data;
    }
}
