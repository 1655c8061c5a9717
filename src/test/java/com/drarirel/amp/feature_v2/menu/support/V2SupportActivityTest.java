/*
 * One test for the support and legal screens with the demo account signed in. The support screen's
 * help button must start WebViewActivity with a given address in its URL extra.
 * LegalPoliciesActivity's first row must be titled terms of service, and clicking it must start
 * WebViewActivity with that page's address.
 */
package com.drarirel.amp.feature_v2.menu.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.menu.legalandpolicies.LegalPoliciesActivity;
import com.drarirel.amp.features.util.WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Support's "get help" and Legal's terms of service open their web pages. */
@RunWith(RobolectricTestRunner.class)
public class V2SupportActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void supportAndLegalPagesOpenTheirWebPages() {
        V2SupportActivity support = Robolectric.buildActivity(V2SupportActivity.class).setup().get();
        support.findViewById(R.id.btnGetHelp).performClick();
        // getNextStartedActivity takes the intent the button started; no activity is built from
        // it, so only its class and extra are checked.
        Intent help = shadowOf(support).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("https://support.example/hc/en-us", help.getStringExtra("URL"));

        LegalPoliciesActivity legal = Robolectric.buildActivity(LegalPoliciesActivity.class).setup().get();
        RecyclerView rows = legal.findViewById(R.id.recyclerView);
        // At least three rows must load before row 0 is read, and the null adapter check keeps the
        // poll from throwing while the rows load.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        // Idling binds the row holders, so findViewHolderForAdapterPosition(0) returns a view.
        ShadowLooper.idleMainLooper();
        TextView terms = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle);
        assertEquals(legal.getString(R.string.terms_of_service), terms.getText().toString());
        // The click goes to the row's whole item view, the target of the row's click handler.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(legal).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://company.example/terms-of-service/", page.getStringExtra("URL"));
    }
}
