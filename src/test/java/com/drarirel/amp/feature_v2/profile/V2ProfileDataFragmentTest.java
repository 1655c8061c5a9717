/*
 * Opens MainActivity on the profile tab against the test backend, taps one profile card and reads
 * the page it shows in the profile pager. profile() builds a new MainActivity with the profile tab
 * preselected and waits until the member's name is shown. page() then takes the list with the
 * given id from the pager's current page once it holds more than one row. Some tests first read
 * the health metrics document, change it and write it back with TestSession before opening the
 * screen, so the page loads the changed data. Screens opened from a card are read with
 * Screens.next from the main activity.
 */
package com.drarirel.amp.feature_v2.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.rules.TestRule;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.profile.hpa.detail.ScoreDetailActivity;
import com.drarirel.amp.feature_v2.profile.wellmetrics.detail.WellmetricsDetailActivity;
import com.drarirel.amp.features.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The assessment, health metrics and mood cards open their pages in the data pager, with the member's results. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class}, qualifiers = "w411dp-h891dp")
public class V2ProfileDataFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    @Test
    public void assessmentHealthMetricsAndMoodPagesShowTheResults() {
        MainActivity main = profile();
        // Cards appear once profile data loads; tapping before that would hit a hidden card.
        TestBackend.await(() -> main.findViewById(R.id.mcvHPA1).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.mcvHPA1).performClick();
        // the pager's tabs are titled; the score card charts all six domains
        RecyclerView assessment = page(main, R.id.recyclerView);
        View tabs = main.findViewById(R.id.tabProfile);
        assertTrue(ViewText.all(tabs), ViewText.shows(tabs, main.getString(R.string.human_performance_title)));
        // an inactive member (one of the backend's, with no token for the nutrition service) has no My food
        assertFalse(ViewText.shows(tabs, main.getString(R.string.my_food_label)));
        // Reads the first tv_score_6 found among the list's bound rows.
        assertEquals("18", ((TextView) Screens.inList(assessment, R.id.tv_score_6)).getText().toString());
        // a top strength opens its detail
        Screens.rowWithText(assessment, "Sleep").performClick();
        // The detail is started from the main activity, so its intent is read from there.
        ScoreDetailActivity score = Screens.next(main, ScoreDetailActivity.class);
        RecyclerView detail = score.findViewById(R.id.recyclerView);
        TestBackend.await(() -> Screens.textInList(detail, "Sleep") != null);

        // Each card gets a newly built main screen on the profile tab instead of navigating back.
        MainActivity again = profile();
        TestBackend.await(() -> again.findViewById(R.id.mcvWellMetrics).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.mcvWellMetrics).performClick();
        // the latest screening's blood pressure opens its detail
        Screens.rowWithText(page(again, R.id.rvWellMetrics), "124/82").performClick();
        WellmetricsDetailActivity metric = Screens.next(again, WellmetricsDetailActivity.class);
        RecyclerView values = metric.findViewById(R.id.rvWellMetricDetail);
        TestBackend.await(() -> Screens.textInList(values, "124/82") != null);

        // Unlike the other two cards, the mood card is tapped without waiting for it to be
        // visible.
        MainActivity moods = profile();
        moods.findViewById(R.id.mcvMood).performClick();
        // yesterday's mood in this week's section
        String good = moods.getString(R.string.mood_status_good);
        RecyclerView weeks = page(moods, R.id.rvHistory);
        TestBackend.await(() -> Screens.textInList(weeks, good) != null);
    }

    @Test
    public void healthMetricsShowTheScreeningPickedInTheDateFilter() {
        MainActivity main = profile();
        TestBackend.await(() -> main.findViewById(R.id.mcvWellMetrics).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.mcvWellMetrics).performClick();
        RecyclerView metrics = page(main, R.id.rvWellMetrics);
        TestBackend.await(() -> Screens.textInList(metrics, "124/82") != null);
        // the date header lists the screenings, newest first; the earlier one shows its own results
        Screens.inList(metrics, R.id.mainView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        TestBackend.await(() -> Screens.textInList(metrics, "118/76") != null);
    }

    @Test
    public void healthMetricsShowTheLatestScreeningWhenOrdersNameNoCategory() {
        // screenings whose lab orders the stand-in doesn't name: their dates carry no category
        String path = "client/v2/connect-well/v2/wellmetric-results";
        JsonObject results = JsonParser.parseString(TestSession.get(path)).getAsJsonObject();
        // Only object values with a historical array are changed; other keys are written back as
        // read.
        for (String key : results.keySet()) {
            if (results.get(key).isJsonObject() && results.getAsJsonObject(key).has("historical")) {
                for (JsonElement entry : results.getAsJsonObject(key).getAsJsonArray("historical")) {
                    entry.getAsJsonObject().remove("order");
                }
            }
        }
        // The changed document replaces the backend's before the screen opens, so the page loads
        // it.
        TestSession.putDocument(path, results.toString());
        MainActivity main = profile();
        TestBackend.await(() -> main.findViewById(R.id.mcvWellMetrics).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.mcvWellMetrics).performClick();
        RecyclerView metrics = page(main, R.id.rvWellMetrics);
        TestBackend.await(() -> Screens.textInList(metrics, "124/82") != null);
    }

    @Test
    public void aMissingWaistOffersTheSupportLink() {
        // the latest screening without its waist, the only metric of its group
        String path = "client/v2/connect-well/v2/wellmetric-results";
        JsonObject results = JsonParser.parseString(TestSession.get(path)).getAsJsonObject();
        // Only the top-level waist entry is removed; the rest of the document is kept.
        results.remove("Waist__c");
        TestSession.putDocument(path, results.toString());
        MainActivity main = profile();
        TestBackend.await(() -> main.findViewById(R.id.mcvWellMetrics).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.mcvWellMetrics).performClick();
        assertNotNull(Screens.inList(page(main, R.id.rvWellMetrics), R.id.tvSupport));
    }

    @Test
    public void moodAndMyDataShowAgainAfterAnotherTab() {
        MainActivity main = MainScreen.startOn(AMPTabV2.PROFILE);
        MainScreen.await(() -> main.findViewById(R.id.mcvMood) != null);
        main.findViewById(R.id.mcvMood).performClick();
        String good = main.getString(R.string.mood_status_good);
        MainScreen.await(() -> ViewText.shows(main.findViewById(R.id.vpProfile), good));
        // Frames are run while the home tab is shown, between leaving the profile tab and
        // returning to it.
        main.switchTab(AMPTabV2.HOME);
        MainScreen.frames();
        main.switchTab(AMPTabV2.PROFILE);
        // the pages come back with new views, whose lists are filled again
        MainScreen.await(() -> ViewText.shows(main.findViewById(R.id.vpProfile), good));
        TabLayout tabs = main.findViewById(R.id.tabProfile);
        // Every tab whose custom view shows the my data label is selected; if none shows it,
        // nothing changes and the wait below does not succeed.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (ViewText.shows(tabs.getTabAt(i).getCustomView(), main.getString(R.string.me_tile_my_data))) tabs.getTabAt(i).select();
        }
        MainScreen.await(() -> ViewText.shows(main.findViewById(R.id.vpProfile), main.getString(R.string.activity_passive_type_steps)));
    }

    @Test
    public void moodPageOffersAddingTheFirstMood() {
        // Signs in a different member after the one from setUp, so this member's mood page is the
        // one shown.
        TestSession.signInCare();
        MainActivity main = MainScreen.startOn(AMPTabV2.PROFILE);
        MainScreen.await(() -> main.findViewById(R.id.mcvMood) != null);
        main.findViewById(R.id.mcvMood).performClick();
        MainScreen.await(() -> ViewText.shows(main.findViewById(R.id.vpProfile), "Add mood"));
    }

    private static MainActivity profile() {
        // The tab is passed by its enum name string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PRE_SELECTED_TAB, AMPTabV2.PROFILE.name());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The member's name being shown marks the profile data as loaded.
        TestBackend.await(() -> main.findViewById(R.id.tvName) != null && ViewText.shows(main.findViewById(R.id.tvName), "Parker Page"));
        return main;
    }

    /** The list of the pager's current page, once it has rows. */
    private static RecyclerView page(MainActivity main, int listId) {
        // Idling first applies the page change from the card tap before the current item is read.
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.findViewById(R.id.vpProfile);
        TestBackend.await(() -> pager.getAdapter() != null);
        // The cast assumes the pager's adapter is a V2ProfileDataPagerAdapter; any other adapter
        // throws ClassCastException.
        V2ProfileDataPagerAdapter pages = (V2ProfileDataPagerAdapter) pager.getAdapter();
        // requireView throws IllegalStateException unless the returned fragment already has a
        // view.
        RecyclerView rows = pages.getItem(pager.getCurrentItem()).requireView().findViewById(listId);
        // Needing more than one row means a list holding a single row keeps the wait going: a list
        // with 1 item is not yet returned, one with 2 is.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        return rows;
    }
}
