package com.drarirel.amp.feature_v2.menu.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.uicomponent.V2ToggleButtonView;
import com.drarirel.amp.manager.NotificationCenter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

/** J32: a notification switch turned off in settings is saved when the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class V2SettingsPageActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    private static V2ToggleButtonView pathSwitch(V2SettingsPageActivity settings) {
        ShadowLooper.idleMainLooper();
        RecyclerView rows = null;
        for (Fragment page : settings.getSupportFragmentManager().getFragments()) {
            if (page instanceof V2SettingFragment) {
                rows = page.requireView().findViewById(R.id.recycler_view);
            }
        }
        RecyclerView general = rows;
        TestBackend.await(() -> general.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        return general.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tgButtonPath);
    }

    @Test
    public void pathNotificationsOffIsSavedOnClose() {
        ActivityController<V2SettingsPageActivity> first = Robolectric.buildActivity(V2SettingsPageActivity.class).setup();
        V2ToggleButtonView path = pathSwitch(first.get());
        assertTrue(path.isOn());
        path.findViewById(R.id.tgOnOff).performClick();
        assertFalse(path.isOn());

        AtomicBoolean saved = new AtomicBoolean();
        NotificationCenter.getInstance().getDataObservable()
                .subscribe(type -> saved.compareAndSet(false, type == NotificationCenter.DataType.SETTINGS_UPDATED));
        first.get().findViewById(R.id.imgCloseNoBar).performClick();
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy();
        TestBackend.await(saved::get);

        V2SettingsPageActivity second = Robolectric.buildActivity(V2SettingsPageActivity.class).setup().get();
        assertFalse(pathSwitch(second).isOn());
    }
}
