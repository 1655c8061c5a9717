/*
 * Drives the blood glucose page inside the main activity's Connect Care tab under Robolectric. The
 * tests enter readings through the new-entry dialog, tap the device card, the target range card
 * and points on the drawn graph, switch tabs away and back, and pull to refresh before the first
 * load. Most tests start with openReadings, which selects the third sub-tab and waits for the
 * list, and then find rows by section type through row. Helpers idle the main looper after each
 * scroll or click so views and dialogs exist before they are read. A started screen is recognised
 * by the class name of the next started activity.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.BloodGlucoseGraphView;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.Entry;
import com.drarirel.amp.feature_v2.menu.device.V2DeviceActivity;
import com.drarirel.amp.feature_v2.menu.setting.V2SettingsPageActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.utils.DimenUnit;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * A blood glucose reading entered on the Connect Care tab shows among the day's readings; the
 * device card opens the devices screen; the target range dialog names the range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class ConnectCareBloodGlucoseFragmentTest {
    // JUnit applies the rule around each test.
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInCare();
    }

    @Test
    public void newEntryShowsInReadings() {
        // openReadings must return first so the page and list exist; enter then waits until a
        // history row shows the value.
        enter(openReadings(), "126");
    }

    @Test
    public void deviceCardOpensTheDevicesScreen() {
        RecyclerView readings = openReadings();
        // Reads the device row only after the adapter holds a DEVICE model. Otherwise row() would
        // look up position -1 and get no view holder.
        TestBackend.await(() -> ((ConnectCareBloodGlucoseAdapter) readings.getAdapter())
                .findModelByType(ConnectCareBloodGlucoseModel.Section.DEVICE) != null);
        // The list's context is the main activity that openReadings built.
        MainActivity main = (MainActivity) readings.getContext();
        // Clearing earlier starts makes getNextStartedActivity return the screen started by this
        // click.
        shadowOf(main).clearNextStartedActivities();
        row(readings, ConnectCareBloodGlucoseModel.Section.DEVICE).findViewById(R.id.llContent).performClick();
        assertEquals(V2DeviceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void targetRangeDialogShowsTheRange() {
        RecyclerView readings = openReadings();
        row(readings, ConnectCareBloodGlucoseModel.Section.TARGET_PROGRESS).findViewById(R.id.clContainer).performClick();
        // Idling lets the dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        String desc = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDesc)).getText().toString();
        // The description must contain both bounds; its text is the failure message.
        assertTrue(desc, desc.contains("70") && desc.contains("180"));
    }

    @Test
    public void readingsShowAgainAfterAnotherTab() {
        MainActivity main = (MainActivity) openReadings().getContext();
        main.switchTab(AMPTabV2.HOME);
        main.switchTab(AMPTabV2.CONNECT_CARE);
        // Idling for 20 ms after returning to Connect Care lets the tab's pages attach before the
        // third sub-tab is selected again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The page comes back with a new view, whose list gets the readings fetched again.
        TestBackend.await(() -> bloodGlucose(main) != null && bloodGlucose(main).getView() != null);
        // Looks up the list again from the page's new view; the list that openReadings returned
        // belonged to the old view.
        RecyclerView readings = bloodGlucose(main).requireView().findViewById(R.id.recyclerView);
        TestBackend.await(() -> readings.getAdapter() != null && readings.getAdapter().getItemCount() > 3);
    }

    @Test
    public void graphGearExpandAndTooltipOpenTheirScreens() {
        RecyclerView readings = openReadings();
        MainActivity main = (MainActivity) readings.getContext();
        ConnectCareBloodGlucoseFragment page = bloodGlucose(main);
        // Enters 150 so a known reading sits on the graph. The page is taken beforehand because
        // the dialog lookup at the end uses its parent fragment manager.
        enter(readings, "150");
        BloodGlucoseGraphView graph = row(readings, ConnectCareBloodGlucoseModel.Section.GRAPH).findViewById(R.id.graphView);
        shadowOf(main).clearNextStartedActivities();

        // Taps at the y axis's right end, one time-row height from the top; this point must start
        // the settings screen.
        tap(graph, graph.getYAxis().getRightX(), graph.getXAxis().getTimeRowHeight());
        assertEquals(V2SettingsPageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Taps 12 dp right of the axis's left end and 12 dp below the time row; this point must
        // start the expanded graph screen.
        tap(graph, graph.getYAxis().getLeftX() + DimenUnit.dpToPx(12), graph.getXAxis().getTimeRowHeight() + DimenUnit.dpToPx(12));
        assertEquals(BloodGlucoseExpandedGraphActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The reading's dot (150 lies on a grid line) shows its tooltip, which opens the reading.
        ConnectCareBloodGlucoseModel model = ((ConnectCareBloodGlucoseAdapter) readings.getAdapter())
                .findModelByType(ConnectCareBloodGlucoseModel.Section.GRAPH);
        // The dot's x is the time-axis position of the first flagged reading whose value is 150.
        // Its y is the value of y-axis entry index 2, used directly as a pixel position.
        float x = graph.getXAxis().getTimeX(model.getBloodGlucose().getFlaggedReadings().stream()
                .filter(r -> r.getBloodGlucose() == 150).findFirst().get().getStartedCalendar());
        float y = ((Entry) graph.getYAxis().getEntrySet().get(2)).getValue();
        // The first tap, on the dot, shows the tooltip. The second tap goes 33 dp above the dot,
        // with x clamped between the axis's left end and one pixel before its right end; a dot
        // left of the frame is tapped at the left end.
        tap(graph, x, y);
        // The tooltip stays inside the chart's frame, which a reading just after midnight lies left of.
        tap(graph, Math.min(Math.max(x, graph.getYAxis().getLeftX()), graph.getYAxis().getRightX() - 1), y - DimenUnit.dpToPx(33));
        // Idling lets the new-entry dialog open, so the tag lookup finds it showing the tapped
        // reading.
        shadowOf(Looper.getMainLooper()).idle();
        View edit = ((ConnectCareNewEntryDialogFragment) page.getParentFragmentManager()
                .findFragmentByTag("TAG_BLOOD_GLUCOSE_NEW_ENTRY")).requireView();
        assertTrue(ViewText.all(edit).contains("150"));
    }

    @Test
    public void pullToRefreshBeforeReadingsArriveLoadsThem() {
        // Hosts the page alone in a plain FragmentActivity, outside the tab, so the test controls
        // when the first readings arrive.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectCareBloodGlucoseFragment page = ConnectCareBloodGlucoseFragment.newInstance();
        // commitNow attaches the page and creates its view immediately. The refresh listener is
        // then taken from the layout's mListener field by reflection and called directly, with no
        // main-looper idling before it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The user pulls before the first readings have come back to the main thread.
        SwipeRefreshLayout refresh = page.requireView().findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        RecyclerView readings = page.requireView().findViewById(R.id.recyclerView);
        // Passes once the list has more than three rows after the early refresh.
        TestBackend.await(() -> readings.getAdapter() != null && readings.getAdapter().getItemCount() > 3);
    }

    /** Enters a reading before a meal through the page's new-entry dialog; the day's readings list it once saved. */
    private static void enter(RecyclerView readings, String value) {
        // Finds the page before clicking so the dialog can be looked up by tag in the page's
        // parent fragment manager.
        ConnectCareBloodGlucoseFragment page = bloodGlucose((MainActivity) readings.getContext());
        // Clicking the BUTTON row opens the dialog; idling lets the dialog fragment be added
        // before the tag lookup and requireView.
        row(readings, ConnectCareBloodGlucoseModel.Section.BUTTON).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectCareNewEntryDialogFragment entry = (ConnectCareNewEntryDialogFragment)
                page.getParentFragmentManager().findFragmentByTag("TAG_BLOOD_GLUCOSE_NEW_ENTRY");
        View form = entry.requireView();
        // The value is typed into the first child of the blood sugar view, which the cast requires
        // to be an EditText.
        ViewGroup bloodSugar = form.findViewById(R.id.bloodSugarView);
        ((EditText) bloodSugar.getChildAt(0)).setText(value);
        // Before meal is selected, and the click is handled by idling, before Save is pressed.
        form.findViewById(R.id.btBeforeMeal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btSave).performClick();
        // The dialog closes once the reading is saved, and the day's readings list it.
        TestBackend.await(() -> !entry.isAdded());
        TestBackend.await(() -> historyShows(readings, value));
    }

    /** A finger's touch at the point of the drawn graph, which lies within the graph's view. */
    private static void tap(BloodGlucoseGraphView graph, float x, float y) {
        // The point must lie inside the view's bounds, so a tap that would miss the view fails
        // here.
        assertTrue(x >= 0 && x < graph.getWidth() && y >= 0 && y < graph.getHeight());
        // Each tap first draws the graph into an offscreen bitmap of its size, then sends a single
        // ACTION_DOWN at (x, y) with no matching ACTION_UP.
        graph.draw(new Canvas(Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888)));
        graph.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** The blood glucose page of the Connect Care tab, its readings loaded. */
    private static RecyclerView openReadings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PRE_SELECTED_TAB, AMPTabV2.CONNECT_CARE.name());
        // Starts on the Connect Care tab; selecting the sub-tab at index 2 brings up the blood
        // glucose page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Waits for both the fragment and its view, since the page is found by polling the child
        // fragments after the select.
        TestBackend.await(() -> bloodGlucose(main) != null && bloodGlucose(main).getView() != null);
        RecyclerView readings = bloodGlucose(main).requireView().findViewById(R.id.recyclerView);
        // More than three rows is the point at which the readings count as loaded.
        TestBackend.await(() -> readings.getAdapter() != null && readings.getAdapter().getItemCount() > 3);
        return readings;
    }

    /** The list's row of the section, scrolled into view. */
    private static View row(RecyclerView list, ConnectCareBloodGlucoseModel.Section section) {
        // indexOf compares the found model against the adapter's models. A section with no model
        // gives -1, the view holder lookup returns null, and reading itemView fails.
        ConnectCareBloodGlucoseAdapter adapter = (ConnectCareBloodGlucoseAdapter) list.getAdapter();
        int position = adapter.getModels().indexOf(adapter.findModelByType(section));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // Idles for 20 ms on each call so pending fragment work runs. It then returns the first
    // ConnectCareBloodGlucoseFragment among the child fragments of the activity's current
    // fragment, or null; callers poll it inside await.
    private static ConnectCareBloodGlucoseFragment bloodGlucose(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        for (Fragment f : main.getCurrentFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof ConnectCareBloodGlucoseFragment) {
                return (ConnectCareBloodGlucoseFragment) f;
            }
        }
        return null;
    }

    // Scans only HISTORY_ITEM rows, scrolling each one into view, and returns true as soon as a
    // laid-out row's text contains the value. Matching is by substring, so "126" would also match
    // a row showing 1260.
    private static boolean historyShows(RecyclerView list, String value) {
        ConnectCareBloodGlucoseAdapter adapter = (ConnectCareBloodGlucoseAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getModels().get(i).getType() == ConnectCareBloodGlucoseModel.Section.HISTORY_ITEM) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row != null && ViewText.all(row.itemView).contains(value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
