/*
 * Hosts the rankings fragment in a bare activity and gives it one loaded entry. It then calls
 * getLeaderBoard with false and then true, as the challenge detail hides and shows the page. The
 * list must end up visible with the description gone.
 */
package com.drarirel.amp.features.detail.challenge.leaderboard;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drarirel.amp.TestBackend;
import com.drarirel.amp.features.detail.challenge.ChallengeDetailActivity;
import com.drarirel.amp.schema.limeade.LimeadeLeaderBoardEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A challenge's rankings page, as the challenge detail shows and hides it while the join status changes. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeLeaderBoardFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Test
    public void loadedRankingsShowAgainAfterBeingHidden() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChallengeLeaderBoardFragment rankings = new ChallengeLeaderBoardFragment();
        // commitNow attaches the fragment at once, so its views exist before showLeaderBoard binds
        // the entry.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rankings).commitNow();
        LimeadeLeaderBoardEntry entry = new LimeadeLeaderBoardEntry();
        entry.setDisplayName("Riley");
        entry.setRank(1);
        rankings.showLeaderBoard(Collections.singletonList(entry));

        // Both calls use the same challenge id 901 and the Top20 type; only the flag changes from
        // false to true, so the check is that the second call brings back the already loaded
        // rankings.
        rankings.getLeaderBoard(false, 901, ChallengeDetailActivity.LeaderBoardType.Top20);
        rankings.getLeaderBoard(true, 901, ChallengeDetailActivity.LeaderBoardType.Top20);

        assertEquals(View.VISIBLE, rankings.rvLeaderBoard.getVisibility());
        assertEquals(View.GONE, rankings.tvDesc.getVisibility());
    }
}
