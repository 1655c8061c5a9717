package com.drarirel.amp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarirel.amp.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;
import java.util.function.Predicate;

/** Opens a screen the way the app does (its start method called from a running screen) and finds views in it. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> type, Consumer<Activity> start) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        return next(host, type);
    }

    /** For start methods that take the fragment the user is on. */
    public static <T extends Activity> T openFromFragment(Class<T> type, Consumer<Fragment> start) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        start.accept(fragment);
        return next(host, type);
    }

    /** The screen that the given one started, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The view with the id in a row of the list, scrolling the list down to it as a user would;
     * null while no row holds it.
     */
    public static View inList(RecyclerView list, int id) {
        return inList(list, v -> v.getId() == id);
    }

    /** The text view showing the text in a row of the list (rows may hold lists of their own). */
    public static View textInList(RecyclerView list, String text) {
        return inList(list, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The row showing the text: a row of the list, or of a list inside one of its rows. */
    public static View rowWithText(RecyclerView list, String text) {
        View row = textInList(list, text);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View inList(RecyclerView list, Predicate<View> test) {
        RecyclerView.ViewHolder row = row(list, test);
        return row == null ? null : find(row.itemView, test);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, Predicate<View> test) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && find(row.itemView, test) != null) {
                return row;
            }
        }
        return null;
    }

    /** Whether a dialog (the app's loading spinner is one) is still showing. */
    public static boolean busy() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing();
    }

    /** Waits for the popup that says the file was saved, taps its OK and returns what the screen then starts. */
    public static Intent okOnSavedPopup(Activity screen, String saved) {
        TestBackend.await(() -> busy() && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null
                && saved.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The first view in the tree that passes the test. */
    public static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
