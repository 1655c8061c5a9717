/*
 * Checks which result pages the completion workflow's pager builds for a survey progress id, and
 * that an assessment activity's completed survey leads into that workflow. The helper pages waits
 * for the pager adapter and lists each page's fragment class by position, and pagesFor opens the
 * screen first. Tests therefore compare ordered lists of fragment classes. One test recreates the
 * activity to confirm that the score and explore pages bind again afterwards. Another feeds a
 * completion message through the survey web page's script bridge and follows the intents from the
 * activity screen to the results.
 */
package com.drarirel.amp.feature_v2.hpa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.hpa.detail.CongratulationsFragment;
import com.drarirel.amp.feature_v2.hpa.detail.ExploreActivityFragment;
import com.drarirel.amp.feature_v2.hpa.detail.FlourishingScoreFragment;
import com.drarirel.amp.feature_v2.hpa.detail.TopOpportunitiesScoreFirstFragment;
import com.drarirel.amp.feature_v2.hpa.detail.TopStrengthScoreFragment;
import com.drarirel.amp.features.util.WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * After the assessment survey the results show as pages, from congratulations to things to
 * explore; an assessment activity's survey, once complete, opens them with the survey's scores.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletionWorkflowActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final String PROGRESS = "3b7f2a90-5c1e-4d8a-9f61-0a2b4c6d8e01"; // seed: scored assessment
    /**
     * Passed as the second start argument to every workflow launch in this class; only the
     * progress id varies between tests.
     */
    private static final int WELLBEING_CHECK = 501;
    private static final int WELLBEING_ASSESSMENT = 304; // seed: an assessment activity with survey 501
    /**
     * The full ordered page list; the test without scores expects only its first and last entries.
     */
    private static final List<Class<?>> EVERY_PAGE = Arrays.asList(CongratulationsFragment.class, FlourishingScoreFragment.class,
            TopStrengthScoreFragment.class, TopOpportunitiesScoreFirstFragment.class, ExploreActivityFragment.class);

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void scoredAssessmentShowsEveryResultPage() {
        assertEquals(EVERY_PAGE, pagesFor(PROGRESS));
    }

    @Test
    public void scoreAndExplorePagesShowAfterRotation() {
        // A bare Activity serves as launcher so its shadow records the intent built by start,
        // which then builds the workflow with its extras intact.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompletionWorkflowActivity.start(host, PROGRESS, WELLBEING_CHECK);
        ActivityController<CompletionWorkflowActivity> screen = Robolectric.buildActivity(CompletionWorkflowActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        // Called here only to wait until the pager adapter exists, so the recreate happens on a
        // loaded screen.
        pages(screen.get());

        // recreate destroys and rebuilds the activity as a rotation would; screen.get() from here
        // on returns the new instance.
        screen.recreate();
        TestBackend.await(() -> {
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
            // ":1" is the second page (FlourishingScoreFragment in EVERY_PAGE) and ":4" the fifth
            // (ExploreActivityFragment).
            Fragment page = screen.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
            // The wait covers both the restored fragment's view and its score text, which holds
            // only once the scores are bound again after the rebuild.
            return page != null && page.getView() != null
                    && "92 / 120".contentEquals(((TextView) page.getView().findViewById(R.id.tvScore)).getText());
        });
        // Read without its own wait, after page 1 is ready; the assertion expects the explore
        // page's activity view shown after the rebuild too.
        Fragment explore = screen.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":4");
        assertEquals(View.VISIBLE, explore.getView().findViewById(R.id.viewActivity).getVisibility());
    }

    @Test
    public void withoutScoresOnlyCongratulationsAndExploreShow() {
        assertEquals(Arrays.asList(CongratulationsFragment.class, ExploreActivityFragment.class),
                pagesFor("0f0e0d0c-0000-4000-8000-000000000000"));
    }

    @Test
    public void assessmentActivitysCompletedSurveyOpensTheResults() {
        ActivityDetailActivity detail = Screens.open(ActivityDetailActivity.class,
                host -> ActivityDetailActivity.start(host, WELLBEING_ASSESSMENT));
        RecyclerView list = detail.findViewById(R.id.rvActivity);
        // The survey button's row and Screens.busy() returning false are both required before the
        // click.
        TestBackend.await(() -> Screens.inList(list, R.id.btnSurvey) != null && !Screens.busy());
        Screens.inList(list, R.id.btnSurvey).performClick();
        // The click starts the survey page asynchronously, so the intent is peeked until present
        // and then taken, which removes it from the shadow.
        TestBackend.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        WebViewActivity survey = page.get();

        // the survey page's script reports that it is complete
        ((WebViewActivity.SurveyJavascriptInterface) shadowOf((WebView) survey.findViewById(R.id.webView))
                .getJavascriptInterface("heartbeatCallback")).receiveMessageFromJS("{\"action\": \"complete\", \"enableWBA\": true}");
        TestBackend.await(() -> shadowOf(survey).peekNextStartedActivity() != null);
        // getNextStartedActivity removes this intent, and it is then used once to build the
        // workflow screen.
        Intent results = shadowOf(survey).getNextStartedActivity();
        assertEquals(CompletionWorkflowActivity.class.getName(), results.getComponent().getClassName());
        // it opens with the survey's progress id, as the server's survey link gives it, under which the survey is scored
        assertEquals(EVERY_PAGE, pages(Robolectric.buildActivity(CompletionWorkflowActivity.class, results).setup().get()));
        page.destroy(); // its goodbye (survey done) reaches the listeners while signed in
    }

    private static List<Class<?>> pagesFor(String progress) {
        // Every open goes through Screens.open with WELLBEING_CHECK, so the progress id is the
        // only input that changes the pages.
        return pages(Screens.open(CompletionWorkflowActivity.class,
                host -> CompletionWorkflowActivity.start(host, progress, WELLBEING_CHECK)));
    }

    private static List<Class<?>> pages(CompletionWorkflowActivity screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The adapter is set only after the workflow's data has loaded, so counting earlier would
        // fail on a null adapter.
        TestBackend.await(() -> pager.getAdapter() != null);
        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // getItem is called directly for each index, so the list records the page class at
            // every position without the pager having to show it.
            pages.add(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        return pages;
    }
}
