/*
 * Follows a survey notification from the inbox to the survey's page. The inbox is built directly
 * and polled until the notification's text shows. Tapping its row starts MySurveyActivity, which
 * Screens.next builds. Once the survey list shows an open button, intents started before the tap
 * are drained. The tap must then start WebViewActivity, whose URL extra must carry the platform
 * query parameter.
 */
package com.drarirel.amp.features.menu.survey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.menu.inbox.InboxActivity;
import com.drarirel.amp.features.util.WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A survey notification opens My surveys, where a new survey opens its page for the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class MySurveyActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void surveyNotificationOpensMySurveysAndTheSurveyPage() {
        // The inbox is built without an intent, so its list comes only from the signed-in session.
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView notifications = inbox.findViewById(R.id.rvInbox);
        TestBackend.await(() -> Screens.textInList(notifications, "A survey for you") != null);
        // The tap goes to the row's rootView, which takes the click, not to the text view found.
        Screens.rowWithText(notifications, "A survey for you").findViewById(R.id.rootView).performClick();
        MySurveyActivity surveys = Screens.next(inbox, MySurveyActivity.class);

        RecyclerView list = surveys.findViewById(R.id.rvSurvey);
        TestBackend.await(() -> Screens.inList(list, R.id.tvOpenSurvey) != null);
        // Intents started while the screen loaded are read off and dropped, so the next one read
        // is the tap's.
        while (shadowOf(surveys).getNextStartedActivityForResult() != null) {
            // screens started before this one
        }
        Screens.inList(list, R.id.tvOpenSurvey).performClick();
        // peek leaves the intent queued, so the line below can take it.
        TestBackend.await(() -> shadowOf(surveys).peekNextStartedActivityForResult() != null);
        Intent page = shadowOf(surveys).getNextStartedActivityForResult().intent;
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The URL extra is parsed as a URI, and only its platform query parameter is compared.
        assertEquals("android_webview", Uri.parse(page.getStringExtra("URL")).getQueryParameter("platform"));
    }
}
