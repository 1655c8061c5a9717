/*
 * Drives the food-logging flows against the test backend. ProfileMyFoodFragment is hosted in a
 * bare FragmentActivity. Its buttons record started-for-result intents, from which the tests build
 * MyFoodActivity, MyFoodLogCalendarActivity or the crop screen. Each test walks the flow, then
 * hands the started activity's result code and intent back to the host with receiveResult so the
 * food log can react. Some tests first seed meals through NutritionService. The three time-zone
 * tests change the JVM's default zone and restore it in finally, because that default is shared by
 * all later tests. shows() idles the main looper 20 ms before each text check so pending layout
 * has run.
 */
package com.drarirel.amp.features.myfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drarirel.amp.R;
import com.drarirel.amp.StartDriver;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.features.myfood.addphoto.MyFoodImageCropActivity;
import com.drarirel.amp.features.myfood.models.MyFoodLog;
import com.drarirel.amp.features.myfood.photoanalysis.MyFoodLogEditableViewModel;
import com.drarirel.amp.features.myfood.photoanalysis.datetimeinput.MyFoodDateAndTimeInputView;
import com.drarirel.amp.features.myfood.photoanalysis.myfooddatetimepicker.MyFoodSingleDatePickerPopup;
import com.drarirel.amp.features.myfood.photoanalysis.myfooddatetimepicker.MyFoodSingleTimePickerPopup;
import com.drarirel.amp.feature_v2.profile.myfood.MyFoodLogCalendarActivity;
import com.drarirel.amp.feature_v2.profile.myfood.ProfileMyFoodFragment;
import com.drarirel.amp.manager.nutrition.NutritionAPIManager;
import com.drarirel.amp.network.service.NutritionService;
import com.drarirel.amp.schema.myfood.MyFoodResponse;
import com.drarirel.amp.schema.myfood.favorite.MyFoodFavoriteRequest;
import com.drarirel.amp.schema.myfood.textlogging.MyFoodTextLoggingRequest;

import java.io.File;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A meal logged by text or photo is analysed into its foods and shows in the food log; the day's summary; favourites. */
@RunWith(RobolectricTestRunner.class)
public class MyFoodActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        // Each test runs under this session; the NutritionService calls below go out under it too.
        TestSession.signInCare();
    }

    @Test
    public void mealLoggedByTextShowsInFoodLog() {
        // The food log as the profile's My food page shows it; its add button opens the logging.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up on the next
        // lines.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ProfileMyFoodFragment.Companion.newInstance()).commitNow();
        // The food log view is taken before the flow and checked again after the result is
        // delivered.
        View foodLog = host.findViewById(R.id.historyListView);
        host.findViewById(R.id.addFoodButton).performClick();
        // The add button starts MyFoodActivity for a result; Robolectric records the request
        // instead of launching it.
        ShadowActivity.IntentForResult addMeal = shadowOf(host).getNextStartedActivityForResult();

        // Building from the recorded intent gives the activity the same extras the food log sent.
        MyFoodActivity activity = Robolectric.buildActivity(MyFoodActivity.class, addMeal.intent).setup().get();
        activity.findViewById(R.id.breakfastBtn).performClick();
        // Each tap is followed by idling so the next step of the flow is on screen before it is
        // tapped.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btnTextLog).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.foodInput)).setText("oatmeal with a banana");
        activity.findViewById(R.id.btnSubmit).performClick();
        // The analysis names the meal after the foods it found.
        View root = activity.getWindow().getDecorView();
        // The analysis runs on the backend, so the expected meal name is polled for.
        TestBackend.await(() -> shows(root, "Oatmeal, Banana"));
        activity.findViewById(R.id.btnFeedback).performClick();
        // btnDone exists only once the feedback step is shown.
        TestBackend.await(() -> activity.findViewById(R.id.btnDone) != null);
        activity.findViewById(R.id.btnDone).performClick();
        // A new meal is rated before the flow closes.
        ShadowLooper.idleMainLooper();
        // The rating appears as a dialog, and the latest one shown is the rating.
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.btnLike).performClick();
        rating.findViewById(R.id.btnSubmit).performClick();
        TestBackend.await(activity::isFinishing);

        // Passing back the original request intent with the activity's result code and data is how
        // the host learns of the new meal.
        shadowOf(host).receiveResult(addMeal.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The food log switches to the log of the meal's day, which lists it.
        TestBackend.await(() -> shows(foodLog, "Oatmeal, Banana"));
    }

    @Test
    public void dayOfAFavouriteMealShowsItsSummaryAndTheFavouritesList() {
        // A meal logged today and marked favourite, as the feedback screen does.
        NutritionService nutrition = NutritionAPIManager.Companion.getInstance().createNutritionService();
        // The meal is dated at noon UTC on the default zone's today, with UTC as its zone;
        // blockingFirst waits for the single response.
        MyFoodResponse meal = nutrition.analyzeByText(new MyFoodTextLoggingRequest(LocalDate.now() + "T12:00:00.000Z",
                "UTC", "LUNCH", "TEXT", "grilled chicken with rice")).blockingFirst().body();
        // The response id is what marks this meal as a favourite.
        nutrition.favoriteFood(meal.getId(), new MyFoodFavoriteRequest(true)).blockingFirst();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ProfileMyFoodFragment.Companion.newInstance()).commitNow();
        // The summary tab shows the daily summary, whose sections appear once today's data has
        // loaded.
        host.findViewById(R.id.rbTabDailySummary).performClick();
        View summary = host.findViewById(R.id.dailySummaryView);
        TestBackend.await(() -> summary.findViewById(R.id.sectionsContainer).getVisibility() == View.VISIBLE);

        host.findViewById(R.id.addFoodButton).performClick();
        ShadowActivity.IntentForResult addMeal = shadowOf(host).getNextStartedActivityForResult();
        MyFoodActivity activity = Robolectric.buildActivity(MyFoodActivity.class, addMeal.intent).setup().get();
        activity.findViewById(R.id.breakfastBtn).performClick();
        ShadowLooper.idleMainLooper();
        // The favourites button lists favourite meals, so the seeded meal's name must appear.
        activity.findViewById(R.id.btnFavoriteFood).performClick();
        View root = activity.getWindow().getDecorView();
        TestBackend.await(() -> shows(root, "Grilled chicken, Brown rice"));

        // The favourite is added to the day; the food log's page says so in a banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The found text view sits inside the row; the loop below climbs its parents until the
        // contentContainer, which handles the click.
        View row = ViewText.find(root, "Grilled chicken, Brown rice");
        while (row.getId() != R.id.contentContainer) row = (View) row.getParent();
        row.performClick();
        // btnAddFood exists only once the favourite's page is shown.
        TestBackend.await(() -> activity.findViewById(R.id.btnAddFood) != null);
        activity.findViewById(R.id.btnAddFood).performClick();
        TestBackend.await(activity::isFinishing);
        shadowOf(host).receiveResult(addMeal.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The banner text is read from resources, so the check follows the resource rather than a
        // literal.
        String added = host.getString(R.string.my_food_favorites_notification_food_has_been_added);
        TestBackend.await(() -> shows(host.getWindow().getDecorView(), added));
    }

    @Test
    public void dayWithNoMealsShowsTheEmptyStateWithoutTheDayBeforesSummary() {
        NutritionService nutrition = NutritionAPIManager.Companion.getInstance().createNutritionService();
        // A meal logged today gives the summary its sections, in contrast with the empty day
        // before.
        nutrition.analyzeByText(new MyFoodTextLoggingRequest(LocalDate.now() + "T12:00:00.000Z",
                "UTC", "LUNCH", "TEXT", "oatmeal")).blockingFirst();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ProfileMyFoodFragment.Companion.newInstance()).commitNow();
        host.findViewById(R.id.rbTabDailySummary).performClick();
        View summary = host.findViewById(R.id.dailySummaryView);
        // The carbs label marks that the summary's sections are shown.
        String carbs = host.getString(R.string.my_food_daily_summary_carbs);
        TestBackend.await(() -> shows(summary, carbs));

        // The day before today has no meals: its empty state shows, and none of today's sections.
        host.findViewById(R.id.dateNavigator).findViewById(R.id.imvBack).performClick();
        // isShown is true only if the empty state and all its parents are visible.
        TestBackend.await(() -> summary.findViewById(R.id.emptyFoodLogContainer).isShown());
        // The carbs label must be gone, so today's sections are not left on screen for the day
        // before.
        assertFalse(shows(summary, carbs));
    }

    @Test
    public void dayPickedInTheMonthCalendarIsShownInTheFoodLog() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ProfileMyFoodFragment.Companion.newInstance()).commitNow();
        // The date over the week opens the month, once the day's log has loaded.
        TestBackend.await(() -> {
            // The tap is repeated on every poll, because a tap made before the day's log has
            // loaded starts nothing.
            host.findViewById(R.id.llDate).performClick();
            return shadowOf(host).peekNextStartedActivityForResult() != null;
        });
        ShadowActivity.IntentForResult month = shadowOf(host).getNextStartedActivityForResult();
        MyFoodLogCalendarActivity calendar = Robolectric.buildActivity(MyFoodLogCalendarActivity.class, month.intent).setup().get();
        // The month's days, after the last days of the month before; the member picks the 1st.
        List<TextView> days = new ArrayList<>();
        // The cells are collected again on every poll, because the calendar may rebuild its views;
        // 28 is the fewest days a month has, and cells of the month before also count.
        TestBackend.await(() -> {
            // shows() is called here only for its looper idling; its result is ignored.
            shows(calendar.findViewById(R.id.calendarView), "1");
            days.clear();
            dayCells(calendar.findViewById(R.id.calendarView), days);
            return days.size() >= 28;
        });
        // dayCells walks the views in child order and the month before comes first, so the first
        // cell reading 1 is the 1st of this month.
        TextView first = days.stream().filter(day -> "1".contentEquals(day.getText())).findFirst().get();
        ((View) first.getParent()).performClick();
        // The calendar's result is returned to the food log, which then shows the picked day.
        shadowOf(host).receiveResult(month.intent, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        // The navigator shows the day in full, large, or small under "Today" or "Yesterday".
        String shown = LocalDate.now().withDayOfMonth(1).format(DateTimeFormatter.ofPattern("MMMM d", Locale.US));
        // Only one of the large and small date views shows the day, so either match passes; each
        // poll idles 20 ms first.
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shown.contentEquals(((TextView) host.findViewById(R.id.tvLargeDate)).getText())
                    || shown.contentEquals(((TextView) host.findViewById(R.id.tvSmallDate)).getText());
        });
    }

    @Test
    public void closingTheMealChoiceAfterTheScreenIsRecreatedClosesIt() {
        // createOpenScreenIntent opens the meal choice directly instead of going through the food
        // log.
        ActivityController<MyFoodActivity> controller = Robolectric.buildActivity(
                MyFoodActivity.class, MyFoodActivity.Companion.createOpenScreenIntent(RuntimeEnvironment.getApplication(),
                        MyFoodActivity.SCREEN_ADD_NEW_MY_FOOD_SELECT_MEAL)).setup();
        // The phone turns: the activity is rebuilt from its saved state.
        controller.recreate();
        // After recreate, get() returns the rebuilt activity; the one set up before is gone.
        MyFoodActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        // The close button of the rebuilt screen must still end it.
        activity.findViewById(R.id.ivTopClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mealOfAnotherTimeZoneMovedToTodayKeepsItsTimeOnThatDay() {
        // The phone is in Tokyo, where it is 5 March; the meal was logged at noon UTC the day before.
        TimeZone phone = TimeZone.getDefault();
        // The default zone is changed before any view is built, so everything below reads Tokyo
        // time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            List<Date> picked = new ArrayList<>();
            // The fixed clock is 03:00 UTC, 12:00 in Tokyo, on the day after the meal's UTC day;
            // the picked date reaches the test through picked::add.
            MyFoodSingleDatePickerPopup popup = MyFoodSingleDatePickerPopup.Companion.create(host,
                    Date.from(Instant.parse("2025-03-04T12:00:00Z")), TimeZone.getTimeZone("UTC"), picked::add,
                    Clock.fixed(Instant.parse("2025-03-05T03:00:00Z"), ZoneId.of("Asia/Tokyo")));
            popup.show();
            popup.getBinding().npDate.setValue(7);
            popup.getBinding().btnSave.performClick();
            // The result keeps noon UTC, the meal's own zone, and moves it to the clock's day.
            assertEquals(List.of(Date.from(Instant.parse("2025-03-05T12:00:00Z"))), picked);
        } finally {
            // Restores the zone for the tests that run after this one.
            TimeZone.setDefault(phone);
        }
    }

    @Test
    public void timePickedForAMealOfAnotherTimeZoneKeepsItsDay() {
        // The phone is in Tokyo; the dinner was logged at 20:00 UTC on 4 March, 5 March in Tokyo.
        TimeZone phone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            // 20:00 UTC is 05:00 the next day in Tokyo, UTC+9, so the two zones disagree on the
            // meal's day.
            MyFoodLogEditableViewModel meal = mealLoggedInUtc("2025-03-04T20:00:00", "DINNER");
            MyFoodDateAndTimeInputView input = inputFor(meal);
            // The member moves it to 8 AM.
            input.getBinding().timeContainer.performClick();
            // The click on the time opens the time picker as the latest dialog.
            MyFoodSingleTimePickerPopup popup = (MyFoodSingleTimePickerPopup) ShadowDialog.getLatestDialog();
            popup.getBinding().npAMPM.setValue(0);
            popup.getBinding().btnSave.performClick();
            // The expected value keeps the meal's UTC day at 08:00; reading the day in Tokyo would
            // put it one day later.
            assertEquals("2025-03-04T08:00:00", meal.getEditedMyFoodLog().getDateTime());
        } finally {
            TimeZone.setDefault(phone);
        }
    }

    @Test
    public void dayPickedForAMealOfAnotherTimeZoneIsTheDaySaved() {
        // The phone is in New York; the lunch was logged at 14:00 UTC today.
        TimeZone phone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // LocalDate.now() reads the default zone, so today is New York's day; 14:00 UTC there
            // is 09:00 or 10:00, the same day either way.
            LocalDate today = LocalDate.now();
            MyFoodLogEditableViewModel meal = mealLoggedInUtc(today + "T14:00:00", "LUNCH");
            MyFoodDateAndTimeInputView input = inputFor(meal);
            // The member moves it to the day before.
            input.getBinding().dateContainer.performClick();
            MyFoodSingleDatePickerPopup popup = (MyFoodSingleDatePickerPopup) ShadowDialog.getLatestDialog();
            popup.getBinding().npDate.setValue(6);
            popup.getBinding().btnSave.performClick();
            // The saved value is the day before at the same 14:00 in the meal's zone.
            assertEquals(today.minusDays(1) + "T14:00:00", meal.getEditedMyFoodLog().getDateTime());
        } finally {
            // Restores the zone for the tests that run after this one.
            TimeZone.setDefault(phone);
        }
    }

    private static MyFoodLogEditableViewModel mealLoggedInUtc(String dateTime, String mealType) {
        // The meal is stored in UTC; only its date and time, zone and meal type matter to these
        // tests.
        return new MyFoodLogEditableViewModel(new MyFoodLog("1", dateTime, "UTC", mealType, "Oatmeal",
                List.of(), List.of(), null, null, false, null, null, null));
    }

    /** The meal's date and time input, on a screen of its own. */
    private static MyFoodDateAndTimeInputView inputFor(MyFoodLogEditableViewModel meal) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFoodDateAndTimeInputView input = new MyFoodDateAndTimeInputView(host);
        // Setting the view as the content attaches it to the host's window, which the pickers it
        // opens need.
        host.setContentView(input);
        input.bindViewModel(meal);
        return input;
    }

    private static void dayCells(View view, List<TextView> days) {
        // The walk is depth first in child order, so the days are collected in the order they are
        // laid out.
        if (view.getId() == R.id.calendarDayText) {
            days.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dayCells(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }

    @Test
    public void mealPhotoFromTheLibraryIsAnalysedIntoTheFoodItShows() {
        MyFoodActivity activity = openPhotoLogging();
        activity.findViewById(R.id.btnGallery).performClick();
        // The user picks the reference photo of a banana; the app crops it and uploads its own copy.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery pick comes back as a file URI to the stub photo; the relative path is
        // resolved against the working directory.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("../stubs/food-photos/banana.png").getAbsoluteFile())));
        usesCroppedPhotoAndShows(activity, "Banana");
    }

    @Test
    @Config(shadows = StartDriver.Lens.class)
    public void mealPhotoFromTheCameraIsAnalysedIntoTheFoodItShows() throws Exception {
        // The phone's back camera points at a banana; the member has let the app use it.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A single back-facing camera is registered under id 0 so the capture screen can open it.
        ShadowCamera.addCameraInfo(0, back);
        // The Lens shadow enabled by @Config is given the photo's bytes as what the camera sees.
        StartDriver.Lens.scene = Files.readAllBytes(new File("../stubs/food-photos/banana.png").toPath());
        // The permission is granted up front, so no prompt blocks the capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MyFoodActivity activity = openPhotoLogging();
        activity.findViewById(R.id.btnCapture).performClick();
        // Idling lets the capture's callbacks run and start the crop screen.
        shadowOf(Looper.getMainLooper()).idle();
        usesCroppedPhotoAndShows(activity, "Banana");
    }

    /** The member keeps the crop the app opened for the photo; the analysed food then shows. */
    private static void usesCroppedPhotoAndShows(MyFoodActivity activity, String food) {
        // After the photo arrives, the activity starts the crop screen for a result.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        MyFoodImageCropActivity cropper = Robolectric.buildActivity(MyFoodImageCropActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.btnUsePhoto).performClick();
        // The crop's result goes back to the activity, which then analyses the cropped photo.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        View root = activity.getWindow().getDecorView();
        TestBackend.await(() -> shows(root, food));
    }

    /** The photo logging of a lunch, opened from the food log's add button. */
    private static MyFoodActivity openPhotoLogging() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ProfileMyFoodFragment.Companion.newInstance()).commitNow();
        host.findViewById(R.id.addFoodButton).performClick();
        // The food log's add button started MyFoodActivity; it is built from that recorded intent.
        MyFoodActivity activity = Robolectric.buildActivity(MyFoodActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        activity.findViewById(R.id.lunchBtn).performClick();
        // Past the button's debounce window from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // By now the lunch choice has been taken in, so the caller's next tap on the photo buttons
        // is not ignored.
        return activity;
    }

    /** Whether the view shows the text, after the frames due (layout) have run. */
    private static boolean shows(View view, String text) {
        // 20 ms of main-looper time lets pending frames and layout run before the text is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return ViewText.shows(view, text);
    }
}
