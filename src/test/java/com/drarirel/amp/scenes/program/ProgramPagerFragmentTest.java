package com.drarirel.amp.scenes.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.scenes.common.data.SharedViewModel;
import com.drarirel.amp.scenes.program.ProgramPagerFragment.ProgramTabs;
import com.drarirel.amp.scenes.program.pointsrewards.sections.RewardsPagerFragment.ProgramRewardTabs;
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.PointsHistoryFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The My program tab: overview, my progress, points and rewards, redeeming a reward. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class ProgramPagerFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static Fragment openMyProgram() {
        MainActivity activity = MainScreen.start();
        activity.selectTabV2(AMPTabV2.MY_PROGRAM);
        Fragment program = activity.getCurrentFragment();
        MainScreen.await(() -> ViewText.shows(program.requireView(), "Thrive 2025"));
        return program;
    }

    /** Taps a pager's tab and waits for its page (FragmentStateAdapter tags it "f" + position) to show the text. */
    private static Fragment page(Fragment pager, int position, String text) {
        TabLayout tabs = pager.requireView().findViewById(R.id.tabLayout);
        tabs.getTabAt(position).select();
        MainScreen.await(() -> {
            Fragment page = pager.getChildFragmentManager().findFragmentByTag("f" + position);
            return page != null && page.getView() != null && ViewText.shows(page.getView(), text);
        });
        return pager.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void pagesShowTheSeededProgram() {
        TestSession.signInRewardsWithProgramPage();
        Fragment program = openMyProgram();
        page(program, ProgramTabs.PROGRAM_OVERVIEW.getValue(), "Earn points");
        View progress = page(program, ProgramTabs.MY_PROGRESS.getValue(), "Walk 30 minutes").requireView();
        assertTrue(ViewText.shows(progress, "Levels") && ViewText.shows(progress, "Milestones"));
    }

    /** A program whose overview list is empty still shows its overview page, with no overview text. */
    @Test
    public void overviewPageShowsAProgramWithNoOverviews() {
        TestSession.signInRewardsWithProgramPage();
        MainActivity activity = MainScreen.start();
        ReflectionHelpers.setField(ProgramManager.getInstance().getProgramInfo(), "programOverviews", new ArrayList<>());
        activity.selectTabV2(AMPTabV2.MY_PROGRAM);
        Fragment program = activity.getCurrentFragment();
        MainScreen.await(() -> ViewText.shows(program.requireView(), "Thrive 2025"));
        View overview = page(program, ProgramTabs.PROGRAM_OVERVIEW.getValue(), "Program welcome").requireView();
        assertFalse(ViewText.shows(overview, "Earn points"));
    }

    /** The home's points bar opens the tab on points and rewards, the page its tab marks. */
    @Test
    public void pointsBarOpensPointsAndRewards() {
        TestSession.signInRewardsWithProgramPage();
        MainActivity activity = MainScreen.start();
        activity.getCurrentFragment().requireView().findViewById(R.id.notificationBarView).findViewById(R.id.btnViewDetails).performClick();
        MainScreen.await(() -> activity.getCurrentFragment() instanceof ProgramPagerFragment && activity.getCurrentFragment().getView() != null);
        View pager = activity.getCurrentFragment().requireView().findViewById(R.id.viewPager);
        MainScreen.await(() -> ViewText.shows(pager, "Points and rewards") || ViewText.shows(pager, "Thrive 2025"));
        assertTrue(ViewText.all(pager), ViewText.shows(pager, "Points and rewards"));
    }

    /** Redeeming from the unredeemed page, after showing its pages, each as high as its rows. */
    @Test
    public void redeemingARewardMovesItOutOfUnredeemed() {
        TestSession.signInRewardsWithProgramPage();
        Fragment program = openMyProgram();
        Fragment points = page(program, ProgramTabs.POINTS_AND_REWARDS.getValue(), "Rewards tab unredeemed");
        Fragment rewards = points.getChildFragmentManager().findFragmentById(R.id.fcvRewardsPager);
        // Each page, shown again after another, sets the pager to the height of its rows; also when
        // it is made anew, the pager having dropped it after ten seconds out of sight.
        View pager = rewards.requireView().findViewById(R.id.viewPager);
        View history = page(rewards, ProgramRewardTabs.POINTS_HISTORY.ordinal(), "Is Connect Care for you?").requireView();
        assertTrue(ViewText.find(history, "01/06/2025").getHeight() > 0); // its oldest event, in the last row
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        for (int tab : new int[] {ProgramRewardTabs.EARNED_REWARDS.ordinal(), ProgramRewardTabs.UNREDEEMED_REWARDS.ordinal()}) {
            View rows = page(rewards, tab, "Program status level 1 Reward label").requireView().findViewById(R.id.llListOfItems);
            MainScreen.await(() -> rows.getHeight() > 0 && pager.getHeight() == rows.getHeight());
        }

        View unredeemed = page(rewards, ProgramRewardTabs.UNREDEEMED_REWARDS.ordinal(), "Dola number 10").requireView();
        unredeemed.findViewById(R.id.btnRedeem).performClick();
        MainScreen.await(() -> TestSession.get("client/v2/user/current-program-status").contains("REDEEMED"));

        // The program as opened next lists it among the earned rewards, no longer to redeem.
        Fragment reopened = openMyProgram();
        Fragment pointsNow = page(reopened, ProgramTabs.POINTS_AND_REWARDS.getValue(), "Rewards tab unredeemed");
        Fragment rewardsNow = pointsNow.getChildFragmentManager().findFragmentById(R.id.fcvRewardsPager);
        page(rewardsNow, ProgramRewardTabs.EARNED_REWARDS.ordinal(), "Gift card redeemed on");
        TabLayout tabs = rewardsNow.requireView().findViewById(R.id.tabLayout);
        tabs.getTabAt(ProgramRewardTabs.UNREDEEMED_REWARDS.ordinal()).select();
        String tag = "f" + ProgramRewardTabs.UNREDEEMED_REWARDS.ordinal();
        MainScreen.await(() -> rewardsNow.getChildFragmentManager().findFragmentByTag(tag) != null
                && rewardsNow.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        assertFalse(ViewText.shows(rewardsNow.getChildFragmentManager().findFragmentByTag(tag).requireView(), "Dola number 10"));
    }

    /**
     * A points history page made before the pager holds it (FragmentStateAdapter adds its view
     * later, e.g. when the tab comes back) lists the member's events.
     */
    @Test
    public void pointsHistoryPageListsTheEventsBeforeThePagerHoldsIt() {
        TestSession.signIn("rewards@example.com", "Rewards-pass1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SharedViewModel data = new ViewModelProvider(host).get(SharedViewModel.class);
        data.loadProgramData();
        TestBackend.await(() -> data.getProgramLiveData().getValue() != null);
        PointsHistoryFragment history = new PointsHistoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(history, "f3").commitNow();
        assertEquals(View.VISIBLE, history.requireView().findViewById(R.id.llListOfItems).getVisibility());
    }
}
