/*
 * Checks whether a newer app version is required or available and announces it on the EventBus.
 * checkForUpdates waits for the shared auth config, fetches app settings from the user service,
 * and on the main thread tests the forced-version setting first, then the regular one only when
 * the forced one raised nothing. A newer version is reported by a MessageEvent posted five seconds
 * later, flagged true for the forced case.
 */
package com.drarirel.amp.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.AppSetting;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.MessageEvent;
import com.drarirel.amp.utils.AppLogger;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppUpdateManager {
    private UserService userService;
    private static final AppUpdateManager instance = new AppUpdateManager();

    /**
     * The user service is taken once, when this class is initialised, so it stays bound to
     * whichever client createService chose at that moment.
     */
    private AppUpdateManager() {
        this.userService = APIManager.getInstance().getUserService();
    }

    public static AppUpdateManager getInstance() {
        return instance;
    }

    /**
     * Looks only at the first setting whose name equals type; if that version is not newer the
     * loop stops there and false is returned, even if a later setting matches too.
     */
    private boolean notifyUpdateIfNewer(List<AppSetting> settings, Context context, AppSetting.Type type) {
        if (settings != null && !settings.isEmpty()) {
            Iterator iterator = settings.iterator();

            while(iterator.hasNext()) {
                AppSetting setting = (AppSetting)iterator.next();
                if (setting.getSettingName() == type) {
                    String requiredVersion = setting.getSettingValue();
                    // new Handler() binds to the calling thread's looper, the main thread here
                    // because checkForUpdates observes on it; the event goes out 5000 ms later,
                    // but true is returned at once.
                    if (this.isNewerVersion(requiredVersion, context)) {
                        (new Handler()).postDelayed(() -> {
                            EventBus.getDefault().post(new MessageEvent(requiredVersion, type == AppSetting.Type.ANDROID_FORCED_VERSION));
                        }, 5000L);
                        return true;
                    }
                    break;
                }
            }
        }

        return false;
    }

    /**
     * Compares the installed versionName with requiredVersion part by part, and both must have
     * exactly three dot-separated numbers. Example: required 2.10.0 against installed 2.9.5 gives
     * true at the second part, since 10 > 9; 2.9.5 against 2.9.5 runs all three parts and gives
     * false; 2.10 has two parts and gives false.
     */
    private boolean isNewerVersion(String requiredVersion, Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = info.versionName;
            String[] requiredTokens = requiredVersion.split("\\.");
            String[] versionNameTokens = versionName.split("\\.");
            if (requiredTokens.length == 3 && versionNameTokens.length == 3) {
                for(int i = 0; i < 3; ++i) {
                    int toCompareNum = Integer.parseInt(versionNameTokens[i]);
                    int requiredNum = Integer.parseInt(requiredTokens[i]);
                    if (requiredNum > toCompareNum) {
                        return true;
                    }

                    if (requiredNum < toCompareNum) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            AppLogger.logException(e);
        }

        return false;
    }

    /**
     * The auth config is not used here; it only makes the fetch wait until getSharedAuthConfig
     * emits.
     */
    private Observable<List<AppSetting>> getAppSettings(AuthConfig authConfig) {
        return userService.fetchAppSettings();
    }

    public void checkForUpdates(Context context) {
        AuthManager.getInstance().getSharedAuthConfig()
                .flatMap((authConfig) -> getAppSettings(authConfig))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<AppSetting>>(context.getApplicationContext(), false, false) {
                    @Override
                    public void onSuccess(List<AppSetting> settings) {
                        if (!AppUpdateManager.this.notifyUpdateIfNewer(settings, context, AppSetting.Type.ANDROID_FORCED_VERSION)) {
                            AppUpdateManager.this.notifyUpdateIfNewer(settings, context, AppSetting.Type.ANDROID_VERSION);
                        }

                    }
                });
    }
}
