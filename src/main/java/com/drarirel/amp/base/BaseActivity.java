/*
 * Base activity that listens to the whole Firebase Realtime Database from onCreate until onDestroy
 * and turns each change into MessageData. That data updates tracking settings, maintenance mode
 * and the stored warning, AES and configuration values, and sends the user to the landing page
 * while maintenance is on. Between onResume and onPause it is registered with EventBus and Braze
 * in-app messaging, so its @Subscribe handlers for ASCVD, completion-dialog and version events run
 * only while the screen is in the foreground. Shared helpers cover popups, a progress dialog, a
 * lazily built spinner dialog, hiding the keyboard and an update dialog.
 */
package com.drarirel.amp.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.Unbinder;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.feature_v2.popup.LevelMilestoneCompletionPopup;
import com.drarirel.amp.feature_v2.uicomponent.popup.MaintenancePopup;
import com.drarirel.amp.features.ascvd.ASCVDActivity;
import com.drarirel.amp.features.landingpage.SplashScreenActivity;
import com.drarirel.amp.helper.LocaleHelper;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.eventtracker.BrazeManager;
import com.drarirel.amp.manager.eventtracker.MixpanelManager;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.CompletionDialogEvent;
import com.drarirel.amp.schema.Maintenance;
import com.drarirel.amp.schema.MessageData;
import com.drarirel.amp.schema.MessageEvent;
import com.drarirel.amp.schema.WarningMessage;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.ObjectUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonSyntaxException;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends RxAppCompatActivity {
    /**
     * Holds the update dialog so that a second version event while it is showing does not stack
     * another one; both button handlers dismiss it through this field.
     */
    private AlertDialog dialogUpdate = null;
    private DatabaseReference reference;
    private Calendar startTime;
    /**
     * Built lazily by showActivityIndicator and set back to null after a dismiss, so the next show
     * builds a fresh dialog.
     */
    private AlertDialog activityIndicatorDialog;

    /**
     * One instance per activity, because onDestroy must pass this same object to
     * removeEventListener to stop the updates.
     */
    private ValueEventListener stateValueEventListener = new ValueEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            AppLogger.log("FirebaseRealtimeDataBase error " + error.getMessage());
        }

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            try {
                handleMessageData(snapshot);
            } catch (JsonSyntaxException ex) {
                AppLogger.log(ex.getMessage());
                MaintenancePopup.dismissMaintenancePopup();
                SharedDataManager.getInstance().setUnderMaintenance(false);
            } catch (Exception ex) {
                AppLogger.log(ex.getMessage());
            }
        }
    };

    private void startStateListener() {
        // getReference() with no path points at the database root, so a change anywhere fires
        // onDataChange with the whole tree.
        reference = FirebaseDatabase.getInstance().getReference();
        reference.addValueEventListener(stateValueEventListener);
    }

    private void handleMessageData(DataSnapshot snapshot) {
        // The snapshot value (maps and lists) goes through JSON so Gson can map it onto
        // MessageData; a null result returns before any state changes.
        String jsonData = ObjectUtil.toJson(snapshot.getValue());
        AppLogger.log("handleMessageData: " + jsonData);
        MessageData messageData = ObjectUtil.fromJson(jsonData, MessageData.class);
        if (messageData == null) return;

        // Tracking settings are refreshed on every parsed payload, even one without a maintenance
        // or warning block.
        MixpanelManager.getInstance().updateSetting(messageData.getMixpanel());
        BrazeManager.getInstance().updateSetting(messageData.getBraze());

        // A payload without a maintenance block leaves the stored mode unchanged. A payload with
        // one overwrites the stored mode with isUnderMaintenance.
        Maintenance maintenance = messageData.getMaintenance();
        if (maintenance != null) {
            SharedDataManager.getInstance().setUnderMaintenance(maintenance.isUnderMaintenance());
            if (maintenance.isUnderMaintenance()) {
                // getCurrentActivity() is this activity unless a subclass overrides it; the
                // redirect is skipped on the splash and landing screens and when the activity is
                // already destroyed, and the launch uses the application context.
                if (!(getCurrentActivity() instanceof SplashScreenActivity) && !(getCurrentActivity() instanceof LandingPageActivity) && !getCurrentActivity().isDestroyed()) {
                    LandingPageActivity.startLandingPage(AMPApplication.getContext());
                }

                // On any other screen this call only redirects; the popup appears when a
                // maintenance payload is handled while the landing page is the current activity.
                if (getCurrentActivity() instanceof LandingPageActivity) {
                    showMaintenancePopup(maintenance.getUnderMaintenanceMessage());
                }

                hideKeyboard();
            } else {
                MaintenancePopup.dismissMaintenancePopup();
            }
        }

        // The AES key and configuration are saved only when a warning message is present. A payload
        // without one leaves all three unchanged.
        WarningMessage warningMessage = messageData.getWarningMessage();
        if (warningMessage != null) {
            // The flag is set before storing so the stored warning counts as unread.
            warningMessage.setHasNewMessage(true);
            SharedDataManager.getInstance().setWarningMessage(warningMessage);
            SharedDataManager.getInstance().setAes(messageData.getAes());
            AMPShareprefer.setRealtimeDbConfiguration(messageData.getConfiguration());
        }
    }

    private void showActivityIndicator() {
        // The spinner is tinted with the brand color and placed in a non-cancelable dialog; the
        // dialog is reused for as long as the field is non-null.
        if (activityIndicatorDialog == null) {
            ProgressBar progressBar = new ProgressBar(this, null);
            progressBar.setIndeterminate(true);
            progressBar.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
            progressBar.getIndeterminateDrawable().setColorFilter(ResourceUtils.getColor(R.color.brand_primary_founders_red), PorterDuff.Mode.MULTIPLY);

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setView(progressBar);
            activityIndicatorDialog = dialogBuilder.create();
            // A transparent window background leaves only the spinner visible.
            activityIndicatorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
        // Showing a dialog for a finishing or destroyed activity can fail with a bad window token;
        // the isShowing check keeps repeated calls from showing it twice.
        if (!isFinishing() && !isDestroyed() && !activityIndicatorDialog.isShowing()) {
            activityIndicatorDialog.show();
        }
    }

    private void dismissActivityIndicator() {
        // If the activity is finishing or destroyed, nothing is dismissed and the field keeps its
        // dialog.
        if (!isFinishing() && !isDestroyed() && activityIndicatorDialog != null && activityIndicatorDialog.isShowing()) {
            try {
                activityIndicatorDialog.dismiss();
            } catch (Exception e) {
                AppLogger.log(e.getMessage());
            } finally {
                // Cleared in finally so the next show builds a new dialog even if dismiss threw.
                activityIndicatorDialog = null;
            }
        }
    }

    private void onUpdateClicked(DialogInterface dialog, int id) {
        if (dialogUpdate != null) dialogUpdate.dismiss();
        // Dismisses the dialog before opening the store listing, so it is gone when the user
        // returns.
        NotificationHelper.openPlayStoreListing(this);
    }

    private void onLaterClicked(DialogInterface dialog, int id) {
        if (dialogUpdate != null) dialogUpdate.dismiss();
    }

    /**
     * Tints the selected state of a row background with the program color.
     */
    protected void applyProgramColorToBackground(StateListDrawable background) {
        // findStateDrawableIndex returns a negative index when no selected state exists, and the
        // method then does nothing. mutate() gives the drawable its own state, so the tint does
        // not spread to other drawables loaded from the same resource.
        int index = background.findStateDrawableIndex(new int[]{android.R.attr.state_selected});
        Drawable selected = index >= 0 ? background.getStateDrawable(index) : null;
        if (selected != null) {
            selected.mutate().setTint(ProgramManager.getInstance().getDefaultColor());
        }
    }

    private void showMaintenancePopup(String maintenanceDate) {
        MaintenancePopup.showMaintenancePopup(BaseActivity.this, maintenanceDate);
    }

    private void showForceUpdateDialog(String newVersion, boolean isForceUpdate) {
        // Only one update dialog at a time; a new event while one is showing is ignored, even if
        // its version differs.
        if (dialogUpdate != null && dialogUpdate.isShowing()) return;
        // The {0} placeholder in the string resource is replaced with the version carried by the
        // event.
        String dialogContent = getString(R.string.force_update_content).replace("{0}", newVersion);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.force_update_title)
                .setMessage(dialogContent)
                .setPositiveButton(R.string.update_button, (dialog, id) -> {
                    onUpdateClicked(dialog, id);
                })
                .setCancelable(!isForceUpdate); //If isForceUpdate is true, then user will not be able to cancel dialog
        // Only an optional update gets a Later button; a forced update offers only Update.
        if (!isForceUpdate)
            builder.setNegativeButton(R.string.later_button, (dialog, id) -> {
                onLaterClicked(dialog, id);
            });
        dialogUpdate = builder.create();
        dialogUpdate.show();
    }


    public void hideKeyboard() {
        // Check if no view has focus:
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The exception is logged rather than thrown, so onCreate carries on when the platform rejects
     * a fixed orientation for this window.
     */
    public void setScreenOrientation(int orientation) {
        try {
            setRequestedOrientation(orientation);
        } catch (IllegalStateException e) {
            AppLogger.logException(e);
        }
    }

    public void showInformById(int msgId) {
        InformPopup.show(this, getString(msgId), getString(R.string.common_ok), null);
    }

    public void showInformMessage(String message) {
        InformPopup.show(this, message, getString(R.string.common_ok), null);
    }

    public void showProgressDialog() {
        AMPProgressDialog.show(this);
    }

    public void dismissProgressDialog() {
        AMPProgressDialog.dismiss();
    }

    public void showErrorPopup(CharSequence error) {
        ErrorPopup.show(this, error);
    }

    protected void showSuccessToast() {
        // A custom success layout inflated with no parent, shown with LENGTH_LONG through the
        // application context.
        View view = this.getLayoutInflater().inflate(R.layout.toast_success_layout, null);
        Toast toast = new Toast(this.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    protected Unbinder unbinder;

    /**
     * handleMessageData decides redirects and the maintenance popup from this value; it returns
     * this unless a subclass overrides it.
     */
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * Empty hook that onStop calls before super.onStop().
     */
    public void onStopHook() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onASCVDEvent(ASCVDData event) {
        // Delivered on the main thread, and only while the activity is registered between onResume
        // and onPause.
        ASCVDActivity.start(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keeps the creation time in a private copy of the Calendar.
        startTime = (Calendar) Calendar.getInstance().clone();
        Log.d("Viewing Activity", getClass().getName());
        // The locale is applied only when the default language differs from the US one, "en": a
        // default of en_GB is skipped and de_DE is applied.
        if (!Locale.US.getLanguage().equals(Locale.getDefault().getLanguage())) {
            LocaleHelper.applyLocale(this);
        }
        // Each created activity adds its own listener to the root, and onDestroy removes it.
        startStateListener();
        // Runs last, after the locale and the listener are set up.
        trackViewScreen();
    }

    /**
     * Reports that the screen was opened; screens that track their view override it.
     */
    public void trackViewScreen() {
    }

    /**
     * Closes the screen with the slide-down transition, the reverse of opening it with slide_up.
     */
    public void finishAndSlideDown() {
        finish();
        overridePendingTransition(R.anim.nothing, R.anim.slide_down);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        // Removing the listener stops database callbacks from reaching this destroyed activity.
        if (reference != null && stateValueEventListener != null) {
            reference.removeEventListener(stateValueEventListener);
        }
        // Clears any Crouton messages queued for this activity so they are not shown after it is
        // gone.
        Crouton.clearCroutonsForActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(CompletionDialogEvent event) {
        LevelMilestoneCompletionPopup.showCompletionPopup(this, event.getEventType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any difference between the installed versionName and the event's version shows the
        // dialog, not only a newer one; if the package lookup fails, versionName stays null and
        // nothing is shown.
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        String versionName = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logException(e);
        }
        AppLogger.log(versionName);
        if (versionName != null && !versionName.equals(event.getVersionApp())) {
            showForceUpdateDialog(event.getVersionApp(), event.isForeUpdate());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here means events posted while the activity is paused are not delivered to
        // it.
        EventBus.getDefault().unregister(this);
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if an already registered subscriber registers again, so the check guards
        // the resume path.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this);
    }

    @Override
    protected void onStop() {
        // The hook runs before super.onStop(), while the activity still counts as started.
        onStopHook();
        super.onStop();
    }

    public void showActivityIndicatorOnUiThread() {
        // Posting to the UI thread lets background callbacks show the spinner; the dismiss below
        // works the same way.
        this.runOnUiThread(this::showActivityIndicator);
    }

    public void hideActivityIndicatorOnUiThread() {
        this.runOnUiThread(this::dismissActivityIndicator);
    }
}
