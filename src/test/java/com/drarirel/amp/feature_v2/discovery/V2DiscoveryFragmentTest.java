package com.drarirel.amp.feature_v2.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.discovery.detail.DiscoveryDetailActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11: Discover lists the program's paths; a path opens its detail and "view all" the list of paths. */
@RunWith(RobolectricTestRunner.class)
public class V2DiscoveryFragmentTest {

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void pathsOpenTheirDetailAndTheFullList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        V2DiscoveryFragment discover = new V2DiscoveryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        RecyclerView list = discover.requireView().findViewById(R.id.recycler_view);
        TestBackend.await(() -> Screens.rowWithText(list, "Better Sleep") != null);

        Screens.rowWithText(list, "Better Sleep").performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(V2PathDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra(V2PathDetailActivity.PATH_ID, 0));

        Screens.rowWithText(list, host.getString(R.string.menu_path)).findViewById(R.id.tvViewAll).performClick();
        DiscoveryDetailActivity paths = Screens.next(host, DiscoveryDetailActivity.class);
        RecyclerView all = paths.findViewById(R.id.rvCategoryDetail);
        TestBackend.await(() -> Screens.rowWithText(all, "Mindful Minutes") != null);
    }
}
