/*
 * Each test opens the web page through WebViewActivity.openWebView from a blank activity and
 * builds the page from the intent that call starts. The checks cover the title, the loaded address
 * after scheme rewriting, and the JavaScript bridges found on the shadow WebView by their names.
 * The calendar bridge is called from a separate thread, and the test reads what activity, if any,
 * that call started. The LabCorp bridge's result is checked through the saved-file popup and the
 * share intent that follows it.
 */
package com.drarirel.amp.features.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.StartDriver;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app web page loads the address it is given, under its title; the screening page's
 * LabCorp form is downloaded and handed to an app that opens PDFs.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    private static WebViewActivity open(String title, String url) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // openWebView only starts an intent; the caller's shadow records it so it can build the
        // real page.
        WebViewActivity.openWebView(caller, title, url);
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void loadsTheGivenPageUnderItsTitle() {
        WebViewActivity page = open("Get help", "https://support.example/hc/en-us");
        assertEquals("Get help", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("https://support.example/hc/en-us", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void addressesWithoutSecureSchemeAreLoadedOverHttps() {
        // A page given with http, or with no scheme at all, is loaded over https with the same
        // host and path.
        assertEquals("https://forms.example/upload",
                shadowOf((WebView) open("Upload", "http://forms.example/upload").findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("https://forms.example/download",
                shadowOf((WebView) open("Download", "forms.example/download").findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The scheduler's script hands over an appointment's calendar link, as the bridge does, off the main thread. */
    private static Intent calendarOpened(WebViewActivity page, String link) {
        // The bridge is registered under the name "bookAppointmentCallBack", and the message is a
        // "DOWNLOAD_CALENDAR|" prefix followed by the link.
        Thread script = new Thread(() -> ((WebViewActivity.WellmetricSchedulerJavascriptInterface) shadowOf((WebView) page.findViewById(R.id.webView))
                .getJavascriptInterface("bookAppointmentCallBack")).receiveMessageFromJS("DOWNLOAD_CALENDAR|" + link));
        script.start();
        // Waiting for the thread to end makes sure any activity it starts is recorded before the
        // shadow is read. When nothing was started, the method returns null.
        TestBackend.await(() -> !script.isAlive());
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void calendarLinkCarriesTheTokenOnlyToTheSchedulersHost() {
        // This switches from the demo sign-in to care, so the session has a token to append.
        TestSession.signInCare();
        WebViewActivity page = open("Screening scheduler", "https://wellmetrics.example/scheduler");
        String link = calendarOpened(page, "https://wellmetrics.example/calendar?appointment=7").getDataString();
        // The scheduler's own host keeps the link's query and adds a platform and a token, and the
        // token must not be empty, which is why the link may not end in "=".
        assertTrue(link, link.startsWith("https://wellmetrics.example/calendar?appointment=7&platform=android&token=") && !link.endsWith("="));

        // A link to any other host starts no activity, so the token never leaves the scheduler's
        // host.
        assertNull(calendarOpened(page, "https://calendar.example/event?appointment=7"));
    }

    @Test
    public void labCorpFormIsDownloadedAndHandedOn() {
        StartDriver.storage(); // the phone's, as the start's
        WebViewActivity page = open("Screening scheduler", "https://wellmetrics.example/scheduler");
        ((WebViewActivity.WmHPSFDownloadJavascriptInterface) shadowOf((WebView) page.findViewById(R.id.webView))
                .getJavascriptInterface("labCorpDownloadCallback")).receiveMessageFromJS("");

        // The expected popup text is the success string filled with the saved path.
        String saved = page.getString(R.string.wellmetric_hpsf_download_success, "Download/LabCorp.pdf");
        // The helper is given that popup text, and the intent it returns must be a share of a PDF.
        Intent shared = Screens.okOnSavedPopup(page, saved);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("application/pdf", shared.getType());
    }
}
