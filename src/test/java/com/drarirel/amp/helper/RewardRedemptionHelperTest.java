/*
 * Signs in a rewards member and redeems a level reward that the program lacks, with a callback
 * that only records onFinished. The test waits for that flag while running the main looper, then
 * expects the latest dialog to say the reward was not found.
 */
package com.drarirel.amp.helper;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.schema.reward.LevelReward;
import com.drarirel.amp.schema.reward.Reward;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Redeeming a reward: a refusal other than a 400 is told to the member. */
@RunWith(RobolectricTestRunner.class)
public class RewardRedemptionHelperTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Test
    public void rewardTheServerDoesNotFindIsToldOf() {
        TestSession.signInRewardsWithProgramPage();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // a level the program doesn't have: the server answers 404
        LevelReward reward = new Gson().fromJson("{\"id\": 999, \"level\": 99}", LevelReward.class);
        // A one-element array lets the anonymous callback set the flag, since a captured local
        // must be effectively final.
        boolean[] finished = {false};
        RewardRedemptionHelper.getInstance().redeemReward(reward, screen, new RewardRedemptionHelper.OnRewardRedemptionCallback() {
            @Override
            public void onRedeemed(Reward reward) {
            }

            @Override
            public void onInsufficientBalance(Reward reward) {
            }

            @Override
            public void onFinished() {
                finished[0] = true;
            }
        });
        // Each poll idles the main looper, so the response and the callbacks posted to the main
        // thread get to run.
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper();
            return finished[0];
        });
        Dialog popup = ShadowDialog.getLatestDialog();
        // The dialog must be showing and its view tree must contain the not-found text.
        assertTrue(popup != null && popup.isShowing() && ViewText.shows(popup.getWindow().getDecorView(), "Reward not found"));
    }
}
