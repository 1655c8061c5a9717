package com.drarirel.amp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start (start.sh): runs the app under Robolectric from its launcher intent and takes the
 * user's commands from standard input, one a line: "tap ID [N]" (the n-th view of that id name), "type ID TEXT", "back", "wait",
 * "screen". After each it prints the screen: the activity, each visible view with its id name,
 * class and text, and the dialogs, popup and toasts that show. It does the host's part (starting
 * the activities the app asks for, handing results back, running frames), nothing more. Run with
 * JUnitCore, not by surefire.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class}, qualifiers = "w411dp-h891dp")
public class StartDriver {
    /** The started activities, the top last, with the request code each was started for. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        TestBackend.start();
        // Frames run only as the clock moves, so screens that animate for ever still settle.
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        push(launcher, -1);
        settle(5);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "tap":
                        tap(view(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1));
                        settle(1);
                        break;
                    case "type":
                        type(view(words[1], 1), words.length > 2 ? words[2] : "");
                        settle(1);
                        break;
                    case "back":
                        back();
                        settle(1);
                        break;
                    case "wait":
                        settle(15);
                        break;
                    case "screen":
                    case "":
                        break;
                    default:
                        System.out.println("? commands: tap ID [N], type ID TEXT, back, wait, screen");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            print();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void push(Intent intent, int requestCode) {
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> controller : stack) controller.destroy();
            stack.clear();
            requestCodes.clear();
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
    }

    /** Starts what the activities asked for, and closes the finished ones, handing their results back. */
    private boolean follow() {
        boolean changed = false;
        for (int i = 0; i < stack.size(); i++) {
            ShadowActivity shadow = shadowOf(stack.get(i).get());
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next == null) continue;
            changed = true;
            if (next.intent.getComponent() == null) {
                System.out.println("(opens outside the app: " + next.intent + ")");
            } else {
                push(next.intent, next.requestCode);
            }
            break;
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            changed = true;
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            ShadowActivity finished = shadowOf(done.get());
            done.pause().stop().destroy();
            if (stack.isEmpty()) break;
            Activity previous = top();
            if (requestCode >= 0) {
                shadowOf(previous).receiveResult(done.getIntent(), finished.getResultCode(), finished.getResultIntent());
            }
            stack.get(stack.size() - 1).restart().resume();
        }
        // An activity below the top may finish itself (the login screens do once the main screen opens).
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                stack.remove(i).destroy();
                requestCodes.remove(i);
            }
        }
        return changed;
    }

    /** Runs frames and tasks until the screen stays the same for half a second, or for at most the given seconds. */
    private void settle(int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        String last = null;
        int same = 0;
        while (!stack.isEmpty() && System.currentTimeMillis() < end && same < 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            boolean changed = follow();
            if (!stack.isEmpty()) draw(top().getWindow().getDecorView());
            String now = stack.isEmpty() ? "" : describe();
            same = !changed && now.equals(last) && !Screens.busy() ? same + 1 : 0;
            last = now;
            Thread.sleep(50);
        }
    }

    /** Draws the window as a device would each frame (Robolectric draws nothing), so scrolls and slides run. */
    private static void draw(View root) {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        try {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        } catch (RuntimeException e) {
            // A view that can't draw here still lays out and takes taps.
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && owner(dialog.getContext()) == top()) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) roots.add(0, popup.getContentView());
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** The n-th shown view with the id name (rows of a list repeat ids), in the topmost dialog or popup first. */
    private View view(String id, int n) {
        int[] left = {n};
        for (View root : roots()) {
            View found = Screens.find(root, v -> shows(v) && id.equals(idName(v)) && --left[0] == 0);
            if (found != null) return found;
        }
        throw new IllegalArgumentException("no view " + id + (n > 1 ? " " + n : "") + " shows");
    }

    private static boolean shows(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** A view with its own click listener takes the click; else a touch at its centre reaches the one that listens (a tab, a row). */
    private static void tap(View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
            return;
        }
        // Scrolled into sight first, as a user would.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void type(View view, String text) {
        View field = view instanceof TextView ? view : Screens.find(view, v -> v instanceof EditText);
        if (field == null) throw new IllegalArgumentException("no text field in " + idName(view));
        field.requestFocus();
        ((TextView) field).setText(text);
    }

    /** The activity a dialog belongs to: it shows only while that activity is on top. */
    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void back() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && owner(dialog.getContext()) == top()) {
                dialog.onBackPressed();
                return;
            }
        }
        top().onBackPressed();
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private String describe() {
        StringBuilder out = new StringBuilder();
        Activity activity = top();
        out.append("== ").append(activity.getClass().getName()).append('\n');
        for (View root : roots()) {
            if (root != activity.getWindow().getDecorView()) out.append("-- ").append(kind(root)).append('\n');
            describe(root, 1, out);
        }
        return out.toString();
    }

    private static String kind(View root) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().getDecorView() == root) {
                return "dialog " + dialog.getClass().getSimpleName();
            }
        }
        return "popup";
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (!shows(view)) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (view instanceof EditText && text.length() == 0 && ((EditText) view).getHint() != null) {
            text = "(" + ((EditText) view).getHint() + ")";
        }
        boolean named = id != null || (text != null && text.length() > 0);
        if (named) {
            out.append("  ".repeat(depth)).append(id == null ? "-" : id).append(' ')
                    .append(view.getClass().getSimpleName());
            if (text != null && text.length() > 0) out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), named ? depth + 1 : depth, out);
        }
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== (the app has closed)");
            return;
        }
        StringBuilder out = new StringBuilder(describe());
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        if (toasts.size() > toastsSeen) {
            out.append("-- toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
            toastsSeen = toasts.size();
        }
        System.out.print(out);
        System.out.flush();
    }
}
