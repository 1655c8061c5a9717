/*
 * Checks that pull to refresh during a page load leaves no activity shown twice, using the
 * activity list screen and its real presenter. The test reads the presenter's private
 * activityService field and replaces it with a proxy that forwards every call except
 * getActivities. It answers getActivities with pages cut from the real seed. It then mixes refresh
 * and loadMore calls, waiting for the presenter's isLoading field to turn false between steps.
 * Finally it counts the adapter's items against one banner plus the 27 activities.
 */
package com.drarirel.amp.feature_v2.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.schema.Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of all activities loads ten at a time; a pull to refresh while the next page is still
 * coming leaves every activity shown once.
 */
@RunWith(RobolectricTestRunner.class)
public class ListActivityActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int ACTIVITIES = 27; // the seed's nine, three times over

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void refreshWhileAPageLoadsShowsEachActivityOnce() {
        ListActivityActivity screen = Screens.open(ListActivityActivity.class, ListActivityActivity::start);
        ListActivityContract.Presenter presenter = ReflectionHelpers.getField(screen, "presenter");
        ActivityService service = ReflectionHelpers.getField(presenter, "activityService");
        // The proxy uses args[0] as the page size and args[1] as the start index, filling pages by
        // cycling the real seed list; with a nine-item seed and arguments (10, 20), indices 20 to
        // 26 give seven items, seed entries 2 to 8.
        ReflectionHelpers.setField(presenter, "activityService", Proxy.newProxyInstance(ActivityService.class.getClassLoader(),
                new Class<?>[]{ActivityService.class}, (proxy, method, args) -> !"getActivities".equals(method.getName())
                        ? method.invoke(service, args) : service.getActivities(0, 0).map(seed -> {
                            List<Activity> page = new ArrayList<>();
                            // The loop stops at ACTIVITIES or at a full page, so an offset of 27
                            // or more yields an empty page, which ends paging.
                            for (int i = (int) args[1]; i < ACTIVITIES && page.size() < (int) args[0]; i++) {
                                page.add(seed.get(i % seed.size()));
                            }
                            return page;
                        })));
        awaitLoaded(presenter);
        presenter.refresh();
        awaitLoaded(presenter);

        presenter.loadMore(); // the second page is on its way when the list is pulled
        // Neither call is awaited in between, so the refresh starts while loadMore's request is
        // still pending.
        presenter.refresh();
        awaitLoaded(presenter);
        // At ten per page, the refreshed first page plus these two pages cover 10 + 10 + 7 = 27
        // items.
        presenter.loadMore();
        awaitLoaded(presenter);
        presenter.loadMore();
        awaitLoaded(presenter);

        RecyclerView list = screen.findViewById(R.id.rvActivity);
        assertEquals(1 + ACTIVITIES, list.getAdapter().getItemCount()); // the banner and each activity
    }

    private static void awaitLoaded(ListActivityContract.Presenter presenter) {
        // The private field is read by name on each poll, so renaming isLoading in the presenter
        // breaks this wait.
        TestBackend.await(() -> !ReflectionHelpers.<Boolean>getField(presenter, "isLoading"));
    }
}
