/*
 * Loads the points menu's data through LimeadeHelper and relays each asynchronous answer to the
 * view. getPointsHistory and getLevels pass results on, turn failures and an expired token into
 * error text, and forward maintenance data. getUserColor reads the group's link and accent color
 * and, if it parses, stores it in menuColor and tells the view. menuColor is the state the calls
 * share: getLevels sends its value at the time the levels arrive, so levels delivered before a
 * group color is parsed keep the starting color.
 */
package com.drarirel.amp.features.menu.point;

import android.content.Context;
import android.graphics.Color;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.helper.LimeadeHelper;
import com.drarirel.amp.schema.PointsHistory;
import com.drarirel.amp.schema.limeade.LimeadeLevel;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;
import com.drarirel.amp.schema.limeade.LimeadeSetting;
import com.drarirel.amp.utils.StringUtil;

import java.util.List;

public class MenuPointPresenter implements MenuPointContract.Presenter {

    private Context context;
    private MenuPointContract.View view;
    /**
     * Accent color handed to showLevelList; set in the constructor and replaced only when
     * getUserColor parses a branding color.
     */
    private int menuColor;

    public MenuPointPresenter(Context context, MenuPointContract.View view) {
        this.context = context;
        this.view = view;
        this.menuColor = Color.parseColor("#D92C27");
    }

    @Override
    public void getPointsHistory() {
        LimeadeHelper.getPointsHistory(context, new LimeadeHelper.OnGetPointsHistoryListener() {
            @Override
            public void onSuccess(List<PointsHistory> response) {
                view.showPointsHistory(response);
            }

            @Override
            public void onFail(String msg) {
                // the helper fails with an empty message, so the view gets the app's own error then
                view.showErrorMessage(StringUtil.isNotEmpty(msg) ? msg : context.getString(R.string.app_error));
            }

            @Override
            public void onTokenExpired() {
                // An expired token gets its own message rather than the failure text.
                view.showErrorMessage(context.getString(R.string.limeade_un_authorization));
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData limeadeMaintenanceData) {
                view.onMaintenanceMode(limeadeMaintenanceData);
            }
        });
    }

    @Override
    public void getLevels() {
        LimeadeHelper.getLimeadeLevels(context, new LimeadeHelper.OnGetLimeadeLevelListener() {
            @Override
            public void onSuccess(List<LimeadeLevel> response) {
                view.showLevelList(response, menuColor);
            }

            @Override
            public void onFail(String msg) {
                // the helper fails with an empty message, so the view gets the app's own error then
                view.showErrorMessage(StringUtil.isNotEmpty(msg) ? msg : context.getString(R.string.app_error));
            }

            @Override
            public void onTokenExpired() {
                view.showErrorMessage(context.getString(R.string.limeade_un_authorization));
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData limeadeMaintenanceData) {
                view.onMaintenanceMode(limeadeMaintenanceData);
            }
        });
    }

    @Override
    public void getUserColor() {
        LimeadeHelper.getLimeadeGroup(context, new LimeadeHelper.OnGetLimeadeGroupListener() {
            @Override
            public void onSuccess(LimeadeSetting userSetting) {
                String linkAndAccentColor = userSetting.getBranding().getLink_and_accent_color();
                // A null or empty color leaves menuColor and the view untouched.
                if (!StringUtil.isNullOrEmpty(linkAndAccentColor)) {
                    // A color that Color.parseColor cannot read, such as a hex value without the
                    // leading '#', keeps the current color.
                    try {
                        menuColor = Color.parseColor(linkAndAccentColor);
                        // The view is told only after a successful parse, so showUserColor always
                        // gets a color int that parseColor accepted.
                        view.showUserColor(menuColor);
                    } catch (IllegalArgumentException e) {
                    }
                }
            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onTokenExpired() {
                // An expired token here starts getLevels, whose own callbacks then report the
                // result, including its token message.
                getLevels();
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData limeadeMaintenanceData) {
                // Maintenance data is forwarded the same way in all three loaders.
                view.onMaintenanceMode(limeadeMaintenanceData);
            }
        });
    }

    @Override
    public void attachView(BaseView view) {

    }

}
