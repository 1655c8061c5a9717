/*
 * Checks that habit settings reach the backend by driving the real screens. openSettings signs
 * nothing in itself: it relies on the @Before sign-in, opens the habit's detail, waits for the
 * habit's row, taps its setting icon, and builds HabitSettingActivity from the intent the detail
 * started for a result, since Robolectric records started activities instead of launching them.
 * Each test then changes options through list dialogs and the reminder switch and taps save. It
 * polls the habit service until the change is visible, then fetches the habit once more to assert
 * the saved Recurrence.
 */
package com.drarirel.amp.features.detail.habit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.Recurrence;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A committed habit's settings: repeating weekly on the days picked, with a reminder, are saved. */
@RunWith(RobolectricTestRunner.class)
public class HabitSettingActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    /**
     * openSettings also waits for a row showing the name passed with the id, so each id must be
     * paired with the name of the same seeded habit.
     */
    private static final int WALK_AFTER_LUNCH = 403; // seed: committed by jordan@, daily
    private static final int DRINK_WATER = 401; // seed: committed by jordan@, daily at 08:00

    @Before
    public void signIn() {
        // Runs before each test, because both seeded habits belong to this account.
        TestSession.signIn("jordan@example.com", "Jordan-pass1");
    }

    @Test
    public void weeklyDaysAndReminderAreSaved() {
        HabitSettingActivity settings = openSettings(WALK_AFTER_LUNCH, "Walk after lunch");

        // each tap after the looper ran, as ButterKnife's taps are taken once the last one's done
        settings.findViewById(R.id.rlOccurs).performClick();
        // performItemClick hands the position and id to the list's item-click listener, so no row
        // view is given and null is passed.
        dialog().getListView().performItemClick(null, 0, 0); // Weekly
        // Draining the main looper lets the first dialog's choice take effect before the day
        // setting is tapped.
        ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.rlDaySetting).performClick();
        dialog().getListView().performItemClick(null, 0, 0); // Monday
        // Both taps land on the same dialog, so the picked days add up before the positive button
        // confirms them.
        dialog().getListView().performItemClick(null, 2, 2); // Wednesday
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.swReminder).performClick();
        ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.btnSaveSetting).performClick();

        // The habit is fetched anew on every poll, because a result fetched once would never
        // change; toBlocking().first() turns the service's observable into a plain value for the
        // condition.
        TestBackend.await(() -> APIManager.getInstance().getHabitService().getActiveHabit(WALK_AFTER_LUNCH).toBlocking().first()
                .getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.WEEKLY);
        // After the wait, the habit is fetched once more to read the days and the reminder from
        // the same saved recurrence.
        Recurrence saved = APIManager.getInstance().getHabitService().getActiveHabit(WALK_AFTER_LUNCH).toBlocking().first().getRecurrence();
        // assertArrayEquals compares element by element, so the days must come back in this order.
        assertArrayEquals(new String[]{"mon", "wed"}, saved.getDays());
        assertTrue(saved.isNotification());
    }

    @Test
    public void savingTheReminderKeepsTheHabitsTime() {
        HabitSettingActivity settings = openSettings(DRINK_WATER, "Drink a glass of water");

        // only the reminder changes; the time is left as it is
        settings.findViewById(R.id.swReminder).performClick();
        ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.btnSaveSetting).performClick();

        // The wait is on the reminder flag, the one value this test changes.
        TestBackend.await(() -> APIManager.getInstance().getHabitService().getActiveHabit(DRINK_WATER).toBlocking().first()
                .getRecurrence().isNotification());
        Recurrence saved = APIManager.getInstance().getHabitService().getActiveHabit(DRINK_WATER).toBlocking().first().getRecurrence();
        // The seeded time must come back unchanged after the reminder is saved.
        assertArrayEquals(new String[]{"08:00"}, saved.getAt());
    }

    /** Opens the habit's detail and, from its setting icon, its settings. */
    private static HabitSettingActivity openSettings(int habitId, String name) {
        HabitDetailActivity detail = Screens.open(HabitDetailActivity.class,
                host -> HabitDetailActivity.start(host, habitId, true));
        RecyclerView list = detail.findViewById(R.id.rvHabitDetail);
        // Tapping too early could miss the row, so the wait needs both the habit's name in the
        // list and Screens reporting no work in progress.
        TestBackend.await(() -> Screens.textInList(list, name) != null && !Screens.busy());
        // The setting icon is looked up inside the list, so it exists only once the row above has
        // been bound.
        Screens.inList(list, R.id.imgSetting).performClick();
        // The detail started the settings for a result; the recorded intent is taken off the
        // shadow and used to build and set up the settings screen.
        return Robolectric.buildActivity(HabitSettingActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
    }

    private static AlertDialog dialog() {
        // ShadowDialog returns the most recent dialog shown, so each call after a tap gets the
        // dialog that tap opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
