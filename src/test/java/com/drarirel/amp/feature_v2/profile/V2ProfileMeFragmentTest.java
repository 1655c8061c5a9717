/*
 * Opens the main screen straight on the profile tab for a signed-in member and waits until the
 * member's name shows. It then taps the My data card and checks that the pager lands on the My
 * data page with its four rows. The rule closes the screens after each test.
 */
package com.drarirel.amp.feature_v2.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.profile.mydata.V2ProfileMyDataFragment;
import com.drarirel.amp.features.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The profile tab shows the member; its My data card opens the data pager on My data. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class V2ProfileMeFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    @Test
    public void myDataCardOpensThePagerOnMyData() {
        // The tab is chosen by its enum name in the intent extra, so MainActivity opens on PROFILE
        // without any tab tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PRE_SELECTED_TAB, AMPTabV2.PROFILE.name());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The name arrives asynchronously, so waiting on it ensures the profile has loaded and
        // bound before the card is clicked.
        TestBackend.await(() -> main.findViewById(R.id.tvName) != null && ViewText.shows(main.findViewById(R.id.tvName), "Parker Page"));

        main.findViewById(R.id.mcvMyData).performClick();
        // Idling the main looper runs the work the click queued, so the pager can get its adapter.
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.findViewById(R.id.vpProfile);
        TestBackend.await(() -> pager.getAdapter() != null);
        V2ProfileDataPagerAdapter pages = (V2ProfileDataPagerAdapter) pager.getAdapter();
        // The item at the current position must be the My data fragment, which proves the card
        // selected that page rather than leaving the pager where it was.
        assertEquals(V2ProfileMyDataFragment.class, pages.getItem(pager.getCurrentItem()).getClass());
        // requireView throws if the fragment has no view yet, so this also checks that the page
        // was created.
        View page = pages.getItem(pager.getCurrentItem()).requireView();
        RecyclerView rows = page.findViewById(R.id.rvMyData);
        // steps, sleep, active minutes and blood pressure
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
    }
}
