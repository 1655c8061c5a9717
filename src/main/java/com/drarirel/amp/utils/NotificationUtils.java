package com.drarirel.amp.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarirel.amp.R;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;

/**
 * Utility class for the app banner notifications.
 *
 * It uses the Crouton library.
 */
public final class NotificationUtils {

    /**
     * Display times in milliseconds, as passed to createConfiguration.
     */
    public static final int DURATION_SHORT = 1500;
    public static final int DURATION_LONG = 3000;
    public static final int DURATION_VERY_LONG = 10000;

    /**
     * Creates a custom Crouton configuration.
     *
     * @param displayTime display time in milliseconds.
     * @return new Crouton configuration.
     */
    public static Configuration createConfiguration(int displayTime) {
        // displayTime is passed through unchecked. The banner helpers below pass -1 when showTimer
        // is false.
        return new Configuration.Builder()
                .setDuration(displayTime)
                .setInAnimation(R.anim.slide_down_in)
                .setOutAnimation(R.anim.slide_up_out)
                .build();
    }
    /**
     * Shows the saved favorite banner with a check mark icon telling that the food has been added.
     *
     * @param activity Activity that requests the banner
     */
    public static void showFoodAddedNotification(Activity activity) {
        // All three favorite notifications pass TRUE, so they use DURATION_LONG.
        showSavedFavoriteBanner(activity, R.drawable.ic_check_mark_transparent, activity.getString(R.string.my_food_favorites_notification_food_has_been_added), Boolean.TRUE);
    }
    /**
     * Shows the saved favorite banner with a heart icon telling that the item was added to favorites.
     *
     * @param activity Activity that requests the banner
     */
    public static void showAddedToFavoritesNotification(Activity activity) {
        showSavedFavoriteBanner(activity, R.drawable.ic_small_heart_red, activity.getString(R.string.my_food_favorites_notification_added_to_favorites), Boolean.TRUE);
    }

    /**
     * Shows the saved favorite banner with a check mark icon telling that the item was removed from favorites.
     *
     * @param activity Activity that requests the banner
     */
    public static void showRemovedFromFavoritesNotification(Activity activity) {
        showSavedFavoriteBanner(activity, R.drawable.ic_check_mark_transparent, activity.getString(R.string.my_food_favorites_notification_removed_from_favorites), Boolean.TRUE);
    }

    /**
     * Shows a flash banner using Crouton library.
     *
     * Displays for long display time value and the dismiss button will be visible on the view.
     *
     * @param activity Activity that requests the banner
     * @param txtMessage message to be displayed on the Crouton
     */
    public static void showFlashBanner(Activity activity, String txtMessage) {
        // Same as the three-argument overload called with DURATION_LONG. The layout must contain
        // tv_message and iv_dismiss, or findViewById returns null and this throws.
        Configuration configuration = createConfiguration(DURATION_LONG);
        View viewLayout = LayoutInflater.from(activity).inflate(R.layout.layout_flash_banner, null, false);
        ((TextView) viewLayout.findViewById(R.id.tv_message)).setText(txtMessage);

        // Kept final because the dismiss listener below captures it.
        final Crouton crouton = Crouton.make(activity, viewLayout).setConfiguration(configuration);
        ImageView ivDismiss = (ImageView) viewLayout.findViewById(R.id.iv_dismiss);
        ivDismiss.setOnClickListener(v -> {
            crouton.hide();
        });
        crouton.show();
    }

    /**
     * Shows a flash banner using Crouton library.
     *
     * Displays for the given display time and the dismiss button will be visible on the view.
     *
     * @param activity Activity that requests the banner
     * @param txtMessage message to be displayed on the Crouton
     * @param displayTime display time in milliseconds
     */
    public static void showFlashBanner(Activity activity, String txtMessage, int displayTime) {
        // Any displayTime goes straight to createConfiguration. -1 is the value the untimed
        // banners use.
        Configuration configuration = createConfiguration(displayTime);

        View viewLayout = LayoutInflater.from(activity).inflate(R.layout.layout_flash_banner, null, false);
        ((TextView) viewLayout.findViewById(R.id.tv_message)).setText(txtMessage);

        final Crouton crouton = Crouton.make(activity, viewLayout).setConfiguration(configuration);
        ImageView ivDismiss = (ImageView) viewLayout.findViewById(R.id.iv_dismiss);
        ivDismiss.setOnClickListener(v -> {
            crouton.hide();
        });
        crouton.show();
    }

    /**
     * Shows a flash banner using Crouton library. A custom icon will also be shown.
     *
     * Displays for long display time value, or until removed if no timer is requested.
     *
     * @param baseActivity Activity that requests the banner
     * @param iconResId id of the drawable image to be displayed on the view
     * @param txtMessage message to be displayed on the Crouton
     * @param showTimer flag if the Crouton needs to be displayed during a determined time
     */
    public static void showSavedFavoriteBanner(Activity baseActivity, int iconResId, String txtMessage, Boolean showTimer) {
        showSuccessBannerWithIcon(baseActivity, R.layout.layout_success_saved_favorite, iconResId, txtMessage, showTimer);
    }

    /**
     * showTimer is unboxed, so a null Boolean throws NullPointerException. The layout needs
     * tv_message and iv_success. No dismiss button is wired here, so with showTimer false nothing
     * in this class removes the banner.
     */
    private static void showSuccessBannerWithIcon(Activity baseActivity, int layoutResId, int iconResId, String txtMessage, Boolean showTimer) {
        // Called before building the new banner, as in showCustomBanner. showFlashBanner does not
        // call it.
        Crouton.clearCroutonsForActivity(baseActivity);
        Configuration configuration = createConfiguration(showTimer? DURATION_LONG: -1);

        View viewLayout = LayoutInflater.from(baseActivity).inflate(layoutResId, null, false);
        ((TextView) viewLayout.findViewById(R.id.tv_message)).setText(txtMessage);
        ((ImageView) viewLayout.findViewById(R.id.iv_success)).setImageResource(iconResId);

        Crouton.make(baseActivity, viewLayout).setConfiguration(configuration).show();
    }

    /**
     * Shows an error banner using Crouton library.
     *
     * @param baseActivity component that requests the banner
     * @param txtMessage message to be displayed on the banner
     */
    public static void showErrorBanner(Activity baseActivity, String txtMessage) {
        // Always timed. Call showErrorBannerWithFlag with FALSE for a banner without a timer.
        showErrorBannerWithFlag(baseActivity, txtMessage, Boolean.TRUE);
    }
    
    /**
     * Shows an error banner using Crouton library.
     *
     * @param baseActivity component that requests the banner
     * @param txtMessage message to be displayed on the banner
     * @param showTimer flag if the banner needs to be displayed during a determined time
     */
    public static void showErrorBannerWithFlag(Activity baseActivity, String txtMessage, Boolean showTimer) {
        showCustomBanner(baseActivity, R.layout.layout_error_banner, txtMessage, showTimer);
    }

    /**
     * Shows a success banner using Crouton library.
     *
     * @param baseActivity component that requests the banner
     * @param txtMessage message to be displayed on the banner
     */
    public static void showSuccessBanner(Activity baseActivity, String txtMessage) {
        showSuccessBannerWithFlag(baseActivity, txtMessage, Boolean.TRUE);
    }

    /**
     * Shows a success banner using Crouton library.
     *
     * @param baseActivity component that requests the banner
     * @param txtMessage message to be displayed on the banner
     * @param showTimer flag if the banner needs to be displayed during a determined time
     */
    public static void showSuccessBannerWithFlag(Activity baseActivity, String txtMessage, Boolean showTimer) {
        showCustomBanner(baseActivity, R.layout.layout_success_banner, txtMessage, showTimer);
    }

    /**
     * Shared by the error and success banners. showTimer is unboxed, so null throws
     * NullPointerException. The layout must hold tv_message and iv_dismiss.
     */
    private static void showCustomBanner(Activity baseActivity, int layoutResId, String txtMessage, Boolean showTimer) {
        Crouton.clearCroutonsForActivity(baseActivity);
        Configuration configuration = createConfiguration(showTimer? DURATION_LONG: -1);

        View viewLayout = LayoutInflater.from(baseActivity).inflate(layoutResId, null, false);
        ((TextView) viewLayout.findViewById(R.id.tv_message)).setText(txtMessage);

        final Crouton crouton = Crouton.make(baseActivity, viewLayout).setConfiguration(configuration);
        ImageView ivDismiss = (ImageView) viewLayout.findViewById(R.id.iv_dismiss);
        // For an untimed banner, this button is the only way this class removes it.
        ivDismiss.setOnClickListener(v -> {
            crouton.hide();
        });
        crouton.show();
    }



    /**
     * Interface callback for banner notification actions
     */
    public interface NotificationCallback {

    }
}
