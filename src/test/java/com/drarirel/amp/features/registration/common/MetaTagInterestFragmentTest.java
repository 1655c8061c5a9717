package com.drarirel.amp.features.registration.common;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.MetaTag;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A category page of the topics the member picks at sign-up. */
@RunWith(RobolectricTestRunner.class)
public class MetaTagInterestFragmentTest {

    /** A topic the member picked stays picked when the page's view is built again. */
    @Test
    public void pickedTopicStaysPickedWhenTheViewIsRebuilt() {
        MetaTag sleep = new MetaTag();
        sleep.setId(61);
        sleep.setLabel("Sleep");
        MetaTag nutrition = new MetaTag();
        nutrition.setId(63);
        nutrition.setLabel("Nutrition");
        List<MetaTag> topics = new ArrayList<>();
        topics.add(sleep);
        topics.add(nutrition);
        Category health = new Category();
        health.setId(6);
        health.setColor("#3366cc");
        health.setTopics(topics);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MetaTagInterestFragment page = MetaTagInterestFragment.newInstance(health, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ((FlexboxLayout) page.requireView().findViewById(R.id.flexbox)).getChildAt(1).performClick();
        assertEquals(1, page.getSelectedTags().size());

        // A pager that keeps the page but lets its view go (FragmentPagerAdapter) detaches and attaches it
        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();

        assertEquals(1, page.getSelectedTags().size());
        assertEquals(63, page.getSelectedTags().get(0).getId());
    }
}
