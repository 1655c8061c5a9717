package com.drarirel.amp.feature_v2.challenge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.features.detail.challenge.ChallengeDetailActivity;
import com.drarirel.amp.features.menu.limeadelogin.LimeadeLoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The partner challenges, reached once the partner account is linked: the list, a
 * challenge's detail, joining it. No screen of the app starts the list yet, so it is opened
 * through its own start method.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeListActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final String HYDRATION = "Hydration week"; // seed challenge 901

    @Before
    public void signIn() {
        TestSession.signInDemo();
        // The challenge detail's lists keep scrolling: frames run only as the clock advances.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void linkThePartnerAccountThenJoinAChallenge() {
        ChallengeListActivity list = Screens.open(ChallengeListActivity.class,
                host -> ChallengeListActivity.start(host, true));
        RecyclerView rows = list.findViewById(R.id.rvChallenges);

        // Not linked yet: the partner answers 401 and the list offers to link the account.
        MainScreen.await(() -> Screens.inList(rows, R.id.bntLogin) != null);
        Screens.inList(rows, R.id.bntLogin).performClick();
        LimeadeLoginActivity login = Screens.next(list, LimeadeLoginActivity.class);
        WebView page = login.findViewById(R.id.webView);
        MainScreen.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, authorize(shadowOf(page).getLastLoadedUrl()));
        MainScreen.await(login::isFinishing);

        // Linked: the seeded challenge is there to explore; its detail offers to join.
        MainScreen.await(() -> Screens.rowWithText(rows, HYDRATION) != null);
        Screens.rowWithText(rows, HYDRATION).performClick();
        ChallengeDetailActivity detail = Screens.next(list, ChallengeDetailActivity.class);
        // The button ignores taps until the challenge's progress has loaded: the user taps again.
        MainScreen.await(() -> {
            if (shown(detail.findViewById(R.id.btnJoin)) && popup(R.id.btnStart) == null) {
                detail.findViewById(R.id.btnJoin).performClick();
            }
            return !shown(detail.findViewById(R.id.btnJoin)) && shown(popup(R.id.btnStart));
        });
        assertNotNull(ViewText.find(popup(R.id.btnStart).getRootView(), HYDRATION));
        popup(R.id.btnStart).performClick();

        // The partner keeps the join: the list opened again has it among the user's challenges.
        ChallengeListActivity again = Screens.open(ChallengeListActivity.class,
                host -> ChallengeListActivity.start(host, true));
        RecyclerView againRows = again.findViewById(R.id.rvChallenges);
        MainScreen.await(() -> {
            View mine = Screens.inList(againRows, R.id.rvMyChallenges);
            return mine != null && Screens.textInList((RecyclerView) mine, HYDRATION) != null;
        });
    }

    @Test
    public void aPartnerLoginThePartnerDidNotCompleteIsRefused() {
        LimeadeLoginActivity login = Screens.open(LimeadeLoginActivity.class,
                host -> LimeadeLoginActivity.start(host, true, host.getString(R.string.limeade_login_title)));
        WebView page = login.findViewById(R.id.webView);
        MainScreen.await(() -> shadowOf(page).getLastLoadedUrl() != null);

        // The page comes back to the app with a code the partner never issued.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "ampapp://limeade-callback?code=forged");

        MainScreen.await(() -> popup(R.id.tvContent) != null);
        TextView message = (TextView) popup(R.id.tvContent);
        assertTrue(message.getText().toString(), message.getText().toString().contains("did not complete"));
        assertFalse(login.isFinishing());
    }

    /** The view in a showing dialog (the program's own popups may show too), null while none holds it. */
    private static View popup(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    private static boolean shown(View view) {
        return view != null && view.isShown();
    }

    /** What the partner's authorize page does in the browser: it sends the user back to the app. */
    private static String authorize(String url) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            http.setInstanceFollowRedirects(false);
            assertTrue(url + " -> " + http.getResponseCode(), http.getResponseCode() == 302);
            String location = http.getHeaderField("Location");
            assertNotNull(location);
            return location;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
