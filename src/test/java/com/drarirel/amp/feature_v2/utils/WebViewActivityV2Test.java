/*
 * Follows registration from the landing page. The register button starts the web page activity,
 * which loads the activation URL. Its JavaScript bridge, registered as loginCallback, finishes the
 * page and starts email login only on the start_login message. The backend is started before each
 * test.
 */
package com.drarirel.amp.feature_v2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.feature_v2.login.LoginEmailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Register on the landing page opens the activation page, whose "start login" message opens login. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityV2Test {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void registerOpensActivationPageThatLeadsToLogin() {
        LandingPageActivity landing = Robolectric.buildActivity(LandingPageActivity.class).setup().get();
        landing.findViewById(R.id.btnRegister).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // next activity from that intent itself.
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(WebViewActivityV2.class.getName(), next.getComponent().getClassName());

        WebViewActivityV2 page = Robolectric.buildActivity(WebViewActivityV2.class, next).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // This is the URL that ShadowWebView recorded as loaded; no page is actually fetched.
        assertEquals("https://app.example/register/verify-info", web.getLastLoadedUrl());

        WebViewActivityV2.WebViewJavascriptInterface bridge =
                (WebViewActivityV2.WebViewJavascriptInterface) web.getJavascriptInterface("loginCallback");
        // Any other message must leave the page open, so the bridge does not finish on every call.
        bridge.receiveMessageFromJS("something-else");
        assertFalse(page.isFinishing());
        bridge.receiveMessageFromJS("start_login");
        // On start_login the page both finishes and starts login, which the next assertion checks.
        assertTrue(page.isFinishing());
        assertEquals(LoginEmailActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
