package com.drarirel.amp;

import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.test.platform.app.InstrumentationRegistry;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLinearLayout;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The start (start.sh): runs the app under Robolectric from its launcher intent and takes the
 * user's commands from standard input, one a line: "tap ID [N]" (the n-th view of that id name),
 * "type ID[#N] TEXT", "enter ID", "touch ID X Y [N]", "swipe ID left|right|up|down [N]",
 * "scroll ID [up] [N]", "open URI", "pick FILE", "js NAME METHOD [ARGS]", "back", "wait",
 * "screen". After each it prints the screen: the activity, each visible view with its id name,
 * class and text, and the dialogs, popup and toasts that show. It does the host's part (starting
 * the activities the app asks for as Android resolves them, handing results back, answering
 * permission requests with Allow, standing in for the camera and photo picker, running frames and
 * animations, making surfaces, playing media, the biometric prompt, a browser for the stand-in's
 * pages, a Files app and media store, a web page's calls of its JavaScript bridge), nothing more.
 * Run with JUnitCore, not by surefire.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class, StartDriver.Lens.class, StartDriver.Wheel.class}, qualifiers = "w411dp-h891dp")
public class StartDriver {
    private static final String COMMANDS = "tap ID [N] or \"TEXT\", type ID[#N] TEXT, enter ID, touch ID X Y [N], "
            + "swipe ID left|right|up|down [N], scroll ID [up] [N], open URI, pick FILE, js NAME METHOD [ARGS], back, wait, screen";
    /** The started activities, the top last, with the intent each was started for with a result (else null). */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> requests = new ArrayList<>();
    /** Results of activities that finished under another, handed back when the one they go to comes back. */
    private final Map<Activity, List<Runnable>> results = new HashMap<>();
    /** The camera or picker the app opened, waiting for the user's file: the asking activity and its request. */
    private Activity picking;
    private ShadowActivity.IntentForResult pickRequest;
    private int toastsSeen;
    /** The biometric prompt shown, while one is. */
    private Dialog prompt;
    /** The main looper's tasks (each by its runnable, else its handler and message) with when each is due, and those seen to post themselves again. */
    private final Map<Object, Long> pending = new HashMap<>();
    private final Set<Object> repeating = new HashSet<>();
    /** The SurfaceViews that have their surface. */
    private final List<SurfaceView> surfaces = new ArrayList<>();
    /** The views seen with an animation of their own running, and that animation. */
    private final Map<View, Animation> viewAnimations = new WeakHashMap<>();

    @Test
    public void run() throws Exception {
        TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        // Frames run only as the clock moves, so screens that animate for ever still settle.
        ShadowChoreographer.setPaused(true);
        // A finger started the app, so the phone is in touch mode: a field that loses its focus hands it to no other.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // The phone has a back camera.
        Camera.CameraInfo backCamera = new Camera.CameraInfo();
        backCamera.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, backCamera);
        // It has a fingerprint enrolled, the user's (the biometric prompt takes it).
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // Its Files app picks documents for the apps that ask (pick answers it).
        ComponentName files = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(files).nonLocalizedLabel = "Files";
        IntentFilter opens = IntentFilter.create(Intent.ACTION_OPEN_DOCUMENT, "*/*");
        opens.addCategory(Intent.CATEGORY_DEFAULT);
        opens.addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(files, opens);
        // It keeps Downloads in its external storage, and has a media store.
        storage();
        // It plays any video or sound (Robolectric's player knows none), each a second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        push(launcher, null);
        settle(5);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            String[] words = line.trim().split(" ", line.trim().startsWith("js ") ? 4 : 3);
            try {
                switch (words[0]) {
                    case "tap":
                        tap(words[1].startsWith("\"") ? shownText(line.substring(line.indexOf('"') + 1, line.lastIndexOf('"')))
                                : view(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1));
                        settle(1);
                        break;
                    case "type":
                        String[] field = words[1].split("#", 2);
                        type(view(field[0], field.length > 1 ? Integer.parseInt(field[1]) : 1), words.length > 2 ? words[2] : "");
                        settle(1);
                        break;
                    case "enter":
                        enter(view(words[1], 1));
                        settle(1);
                        break;
                    case "touch":
                        String[] point = line.trim().split(" ");
                        float density = context.getResources().getDisplayMetrics().density;
                        touch(view(point[1], point.length > 4 ? Integer.parseInt(point[4]) : 1),
                                Float.parseFloat(point[2]) * density, Float.parseFloat(point[3]) * density);
                        settle(1);
                        break;
                    case "swipe":
                        String way = words.length > 2 ? words[2].split(" ")[0] : "";
                        float[] from = {0.5f, 0.5f};
                        float[] to = {0.5f, 0.5f};
                        int axis = way.equals("left") || way.equals("right") ? 0 : 1;
                        boolean back = way.equals("left") || way.equals("up");
                        from[axis] = back ? 0.8f : 0.2f;
                        to[axis] = back ? 0.2f : 0.8f;
                        drag(view(words[1], nth(words)), from[0], from[1], to[0], to[1], false);
                        settle(2);
                        break;
                    case "scroll":
                        boolean up = words.length > 2 && words[2].startsWith("up");
                        drag(view(words[1], nth(words)), 0.5f, up ? 0.2f : 0.8f, 0.5f, up ? 0.8f : 0.2f, true);
                        settle(2);
                        break;
                    case "open":
                        open(words[1]);
                        settle(5);
                        break;
                    case "pick":
                        pick(line.trim().substring(5).trim());
                        settle(5);
                        break;
                    case "js":
                        javascript(words[1], words[2], words.length > 3 ? words[3] : "");
                        settle(5);
                        break;
                    case "back":
                        back();
                        settle(1);
                        break;
                    case "wait":
                        settle(15, true);
                        break;
                    case "screen":
                    case "":
                        break;
                    default:
                        System.out.println("? commands: " + COMMANDS);
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            print();
        }
    }

    /** The N that ends a swipe or scroll command (the N-th view of the id), else 1. */
    private static int nth(String[] words) {
        String[] rest = words.length > 2 ? words[2].split(" ") : new String[0];
        String last = rest.length > 0 ? rest[rest.length - 1] : "";
        return last.matches("\\d+") ? Integer.parseInt(last) : 1;
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void push(Intent intent, Intent request) {
        if (deliverToRunning(intent)) return;
        if (!stack.isEmpty()) {
            // On a device a screen draws its first frame before the next one covers it.
            if (!top().getWindow().getDecorView().isAttachedToWindow()) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            stack.get(stack.size() - 1).pause().stop();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> controller : stack) destroy(controller);
            stack.clear();
            requests.clear();
            results.clear();
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requests.add(request);
    }

    /**
     * As Android does for a single-task activity (or single-top on top, or an intent asking to clear the
     * top and keep a single top) that is already running: the screens above it close and it gets the
     * intent through onNewIntent. One asked to reorder to the front moves over the screens above it.
     */
    private boolean deliverToRunning(Intent intent) {
        int at = -1;
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) at = i;
        }
        if (at < 0) return false;
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && singleTop;
        if (!clearTop && (intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0 && at < stack.size() - 1) {
            // Brought to the front over the screens above it, which stay behind it.
            stack.get(stack.size() - 1).pause().stop();
            stack.add(stack.remove(at));
            requests.add(requests.remove(at));
            stack.get(stack.size() - 1).newIntent(intent).restart().resume();
            return true;
        }
        if (!clearTop && !(singleTop && at == stack.size() - 1)) return false;
        boolean covered = at < stack.size() - 1;
        while (stack.size() > at + 1) {
            destroy(stack.remove(stack.size() - 1).pause().stop());
            requests.remove(requests.size() - 1);
        }
        if (!covered) stack.get(at).pause();
        stack.get(at).newIntent(intent);
        (covered ? stack.get(at).restart() : stack.get(at)).resume();
        return true;
    }

    /** The activity of the app that Android would start for the intent (null: none, it opens outside the app). */
    private static Intent resolve(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        if (intent.getComponent() != null) return context.getPackageName().equals(intent.getComponent().getPackageName()) ? intent : null;
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || !context.getPackageName().equals(info.activityInfo.packageName)) return null;
        return new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** The user opens a link (a browser, a notification, another app): the VIEW intent the system sends. */
    private void open(String uri) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent target = resolve(view);
        if (target != null) {
            push(target, null);
        } else if (!browse(view.getData())) {
            System.out.println("(opens outside the app: " + view + ")");
        }
    }

    /**
     * The phone's browser, for a page of the backend stand-in (false for another): it loads the
     * page and follows where it redirects, as far as a link that the app takes.
     */
    private boolean browse(Uri page) {
        String server = System.getProperty("amp.server.url");
        if (server == null || page == null || !page.toString().startsWith(server + "/")) return false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(page.toString()).openConnection();
            connection.setInstanceFollowRedirects(false);
            int status = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            System.out.println("(the browser loads " + page + ": " + status + (location == null ? "" : ", on to " + location) + ")");
            if (location != null) open(location);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return true;
    }

    /** The system's answer to what an activity started that is not in the app: permissions, the camera, a picker. */
    private void answer(Activity activity, ShadowActivity.IntentForResult next) {
        Intent intent = next.intent;
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        String action = String.valueOf(intent.getAction());
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(action)) {
            // The user taps Allow.
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            int[] granted = new int[names.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            System.out.println("(allowed: " + String.join(", ", names) + ")");
            shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
        } else if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(action)) {
            // The user lets the app turn Bluetooth on.
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            System.out.println("(Bluetooth turned on)");
            shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent());
        } else if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE) || action.equals(Intent.ACTION_PICK)
                || action.equals(Intent.ACTION_GET_CONTENT) || action.equals(Intent.ACTION_OPEN_DOCUMENT)
                || action.equals(MediaStore.ACTION_PICK_IMAGES)) {
            picking = activity;
            pickRequest = next;
            System.out.println("(" + (action.equals(MediaStore.ACTION_IMAGE_CAPTURE) ? "the camera" : "a picker")
                    + " is open: pick FILE answers it, back cancels it)");
        } else if (!action.equals(Intent.ACTION_VIEW) || !browse(intent.getData())) {
            System.out.println("(opens outside the app: " + next.intent + ")");
        }
    }

    /** The user takes the photo or picks the file in the camera or picker that the app opened. */
    private void pick(String path) {
        File file = new File(path);
        if (!file.isFile()) throw new IllegalArgumentException("no file " + path);
        if (pickRequest == null) {
            // No camera app or picker: the camera inside the app is pointed at the photo, and its shutter takes it.
            try {
                Lens.scene = Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.out.println("(the app's camera now sees " + path + ")");
            return;
        }
        Intent intent = pickRequest.intent;
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        Intent data = new Intent().setData(Uri.fromFile(file.getAbsoluteFile()));
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                // The camera writes the photo where it was asked to, and returns no data.
                try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                    out.write(Files.readAllBytes(file.toPath()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                data = null;
            } else {
                data = new Intent().putExtra("data", BitmapFactory.decodeFile(file.getPath()));
            }
        }
        endPick(Activity.RESULT_OK, data);
    }

    /**
     * The device's number picker: it shows the words the app gave it for its values (Robolectric's
     * shadow keeps them to itself, so a picker showed bare indexes and took no typed word).
     */
    @Implements(NumberPicker.class)
    public static class Wheel extends ShadowLinearLayout {
    }

    /**
     * The device's camera: a picture taken gives the JPEG of what it was pointed at by "pick", and
     * a running preview hands each frame of it to the app's preview callback (Robolectric's gives none).
     */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        public static byte[] scene = new byte[0];
        /** The camera whose preview runs, and the callback for its frames (for one frame only, when set so). */
        private static Lens previewing;
        private Camera.PreviewCallback callback;
        private boolean oneShot;
        @RealObject
        private Camera camera;

        /** As a phone's back camera, it zooms from 1x to 3x (Robolectric's has no zoom). */
        @Implementation
        @Override
        protected Camera.Parameters getParameters() {
            Camera.Parameters parameters = super.getParameters();
            if (parameters.get("zoom-ratios") == null) {
                parameters.set("zoom-supported", "true");
                parameters.set("zoom-ratios", "100,200,300");
                parameters.set("max-zoom", "2");
                parameters.set("zoom", "0");
            }
            return parameters;
        }

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            super.takePicture(shutter, raw, null);
            if (jpeg != null) jpeg.onPictureTaken(scene, camera);
        }

        @Implementation
        @Override
        protected void startPreview() {
            super.startPreview();
            previewing = this;
        }

        @Implementation
        @Override
        protected void stopPreview() {
            super.stopPreview();
            if (previewing == this) previewing = null;
        }

        @Implementation
        @Override
        protected void setPreviewCallback(Camera.PreviewCallback callback) {
            super.setPreviewCallback(callback);
            this.callback = callback;
            oneShot = false;
        }

        @Implementation
        @Override
        protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
            super.setOneShotPreviewCallback(callback);
            this.callback = callback;
            oneShot = true;
        }

        /** A frame of the running preview: the scene at the preview's size, in its default format NV21 (grey: brightness, no colour). */
        static void frame() {
            Lens lens = previewing;
            Bitmap picture = scene.length == 0 || lens == null || lens.callback == null ? null : BitmapFactory.decodeByteArray(scene, 0, scene.length);
            if (picture == null) return;
            Camera.Size size = lens.camera.getParameters().getPreviewSize();
            Bitmap shown = Bitmap.createScaledBitmap(picture, size.width, size.height, true);
            byte[] nv21 = new byte[size.width * size.height * 3 / 2];
            Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 128);
            for (int y = 0; y < size.height; y++) {
                for (int x = 0; x < size.width; x++) {
                    int pixel = shown.getPixel(x, y);
                    nv21[y * size.width + x] = (byte) ((299 * (pixel >> 16 & 0xff) + 587 * (pixel >> 8 & 0xff) + 114 * (pixel & 0xff)) / 1000);
                }
            }
            Camera.PreviewCallback callback = lens.callback;
            if (lens.oneShot) lens.callback = null;
            callback.onPreviewFrame(nv21, lens.camera);
        }
    }

    /**
     * The phone's storage: Downloads lies in its external storage, as on a phone (so the app's
     * FileProvider, whose paths name external storage, hands out what it saves there), and its
     * media store keeps what the app saves to Downloads. FileProvider keeps the paths it read in a
     * static cache, while Robolectric gives each test a storage of its own, so the cache is cleared.
     */
    public static void storage() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        MediaStoreProvider.store = ShadowContentResolver.getProvider(MediaStore.Downloads.EXTERNAL_CONTENT_URI);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * The phone's media store: Robolectric's, except that a delete from a whole collection deletes
     * the rows that match, if any (Robolectric's takes the collection's name for a row's id and
     * throws when none is found).
     */
    public static class MediaStoreProvider extends ContentProvider {
        static ContentProvider store;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) {
            return store.query(uri, projection, selection, arguments, order);
        }

        @Override
        public String getType(Uri uri) {
            return store.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return store.insert(uri, values);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
            return store.update(uri, values, selection, arguments);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return store.openFile(uri, mode);
        }

        @Override
        public int delete(Uri uri, String selection, String[] arguments) {
            if (uri.getLastPathSegment().matches("\\d+")) return store.delete(uri, selection, arguments);
            int deleted = 0;
            try (Cursor rows = store.query(uri, new String[]{BaseColumns._ID}, selection, arguments, null)) {
                while (rows != null && rows.moveToNext()) deleted += store.delete(ContentUris.withAppendedId(uri, rows.getLong(0)), null, null);
            }
            return deleted;
        }
    }

    private void endPick(int resultCode, Intent data) {
        Activity activity = picking;
        ShadowActivity.IntentForResult request = pickRequest;
        picking = null;
        pickRequest = null;
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
    }

    /** Starts what the activities asked for, and closes the finished ones, handing their results back. */
    private boolean follow() {
        boolean changed = false;
        // Robolectric keeps one list of started activities, not one per activity: the caller is taken to be the top.
        // It hands the newest first; they start in the order asked (a task stack starts several at once).
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; !stack.isEmpty()
                && (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            started.add(0, next);
        }
        for (ShadowActivity.IntentForResult next : started) {
            changed = true;
            Intent target = resolve(next.intent);
            if (target == null) {
                answer(top(), next);
            } else {
                push(target, next.requestCode >= 0 ? next.intent : null);
            }
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            changed = true;
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            Intent request = requests.remove(requests.size() - 1);
            ShadowActivity finished = shadowOf(done.get());
            destroy(done.pause().stop());
            if (stack.isEmpty()) break;
            Activity previous = top();
            List<Runnable> waiting = results.remove(previous);
            if (waiting != null) waiting.forEach(Runnable::run);
            if (request != null) {
                shadowOf(previous).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
            }
            stack.get(stack.size() - 1).restart().resume();
        }
        // An activity below the top may finish itself (the login screens do once the main screen
        // opens); its result waits for the one below it to come back, as Android hands it over.
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.remove(i);
                Intent request = requests.remove(i);
                ShadowActivity finished = shadowOf(done.get());
                if (request != null && i > 0) {
                    Activity previous = stack.get(i - 1).get();
                    int resultCode = finished.getResultCode();
                    Intent data = finished.getResultIntent();
                    results.computeIfAbsent(previous, a -> new ArrayList<>())
                            .add(() -> shadowOf(previous).receiveResult(request, resultCode, data));
                }
                destroy(done);
            }
        }
        return changed;
    }

    /**
     * Destroys the page. Its window is drawn no more, so its views' animations stop where they
     * are, as on a phone (Robolectric would run them on to their end, and their listeners with them).
     */
    private static void destroy(ActivityController<? extends Activity> page) {
        Screens.find(page.get().getWindow().getDecorView(), v -> {
            Object runner = ReflectionHelpers.getField(Shadow.extract(v), "animationRunner");
            if (runner != null) ReflectionHelpers.callInstanceMethod(runner, "cancel");
            return false;
        });
        page.destroy();
    }

    /** Runs frames and tasks until the screen stays the same for half a second, or for at most the given seconds. */
    private void settle(int seconds) throws InterruptedException {
        settle(seconds, false);
    }

    /**
     * The same, but with timers: time passes on while a task of the app that is not a repeating
     * one is due on the main looper within the seconds (the app's clock), as on a phone.
     */
    private void settle(int seconds, boolean timers) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        long until = SystemClock.uptimeMillis() + seconds * 1000L;
        String last = null;
        int same = 0;
        boolean due = false;
        // A few frames at least after the last screen opened or closed, however slow the machine.
        for (int frames = 0; !stack.isEmpty() && (System.currentTimeMillis() < end || frames < 3)
                && System.currentTimeMillis() < end + 15000 && (same < 10 || timers && due); frames++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            boolean changed = follow();
            if (changed) frames = 0;
            if (!stack.isEmpty()) endViewAnimations();
            if (!stack.isEmpty()) roots().forEach(StartDriver::draw);
            if (!stack.isEmpty()) surfaces();
            if (!stack.isEmpty()) biometricPrompt();
            Lens.frame();
            String now = stack.isEmpty() ? "" : describe();
            same = !changed && now.equals(last) && !Screens.busy() && !animating() ? same + 1 : 0;
            due = timerDue(until);
            last = now;
            Thread.sleep(50);
        }
    }

    /**
     * As a phone's drawing does, a view hears when its own animation has run to its end
     * (onAnimationEnd: a pull-to-refresh's spinner starts the refresh so); Robolectric runs a view's
     * animation and clears it without telling the view. One cleared before its time was cancelled.
     */
    private void endViewAnimations() {
        for (View root : roots()) {
            // Walks the whole tree: it only notes each running animation and passes no view.
            Screens.find(root, v -> {
                if (v.getAnimation() != null && !v.getAnimation().hasEnded()) viewAnimations.put(v, v.getAnimation());
                return false;
            });
        }
        viewAnimations.entrySet().removeIf(seen -> {
            Animation now = seen.getKey().getAnimation();
            Animation was = seen.getValue();
            if (now == was && !was.hasEnded()) return false;
            if ((now == null || now == was) && was.getRepeatCount() >= 0
                    && was.getStartTime() + was.computeDurationHint() <= SystemClock.uptimeMillis()) {
                ReflectionHelpers.callInstanceMethod(seen.getKey(), "onAnimationEnd");
            }
            return true;
        });
    }

    /** Whether a task that is not a repeating one is due on the main looper before the time (the app's clock). */
    private boolean timerDue(long before) {
        Map<Object, Long> now = new HashMap<>();
        MessageQueue queue = Looper.getMainLooper().getQueue();
        synchronized (queue) {
            for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                if (m.getTarget() != null) now.putIfAbsent(m.getCallback() != null ? m.getCallback().getClass() : Arrays.asList(m.getTarget().getClass(), m.what), m.getWhen());
            }
        }
        long time = SystemClock.uptimeMillis();
        // A task that ran and is due again has posted itself anew (an auto-scroll, a clock, a frame).
        now.forEach((task, when) -> {
            Long was = pending.get(task);
            if (was != null && was <= time && when > was) repeating.add(task);
        });
        pending.clear();
        pending.putAll(now);
        return now.entrySet().stream().anyMatch(task -> task.getValue() < before && !repeating.contains(task.getKey()));
    }

    /**
     * As the phone's compositor does (Robolectric makes no surfaces): a SurfaceView gets its surface
     * once it shows (the camera's preview and videos draw on it) and loses it once it goes out of sight.
     */
    private void surfaces() {
        List<SurfaceView> shown = new ArrayList<>();
        // The test only collects: it adds each shown SurfaceView and passes none, so the whole tree is walked.
        for (View root : roots()) Screens.find(root, v -> v instanceof SurfaceView && shows(v) && !shown.add((SurfaceView) v));
        for (SurfaceView gone : new ArrayList<>(surfaces)) {
            if (shown.contains(gone)) continue;
            surfaces.remove(gone);
            for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(gone).getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceDestroyed(gone.getHolder());
            }
        }
        for (SurfaceView view : shown) {
            if (surfaces.contains(view)) continue;
            surfaces.add(view);
            for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(view).getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(view.getHolder());
                callback.surfaceChanged(view.getHolder(), PixelFormat.OPAQUE, view.getWidth(), view.getHeight());
            }
        }
    }

    /**
     * The system's biometric prompt that the app asked for (Robolectric shows none), as a dialog:
     * its first button is the enrolled finger on the sensor, which passes; the app's own button or
     * back cancels it. It goes once the prompt is answered or the app cancels it.
     */
    private void biometricPrompt() {
        BiometricPrompt asked = ShadowBiometricPrompt.getCurrentPrompt();
        if (asked == null && prompt != null) {
            prompt.dismiss();
            prompt = null;
        }
        if (asked == null || prompt != null) return;
        prompt = new AlertDialog.Builder(top()).setTitle(asked.getTitle()).setMessage(asked.getSubtitle())
                .setPositiveButton("Touch the fingerprint sensor", (dialog, which) -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully())
                .setNegativeButton(asked.getNegativeButtonText(), (dialog, which) -> ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                        BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON, String.valueOf(asked.getNegativeButtonText())))
                .setOnCancelListener(dialog -> ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                        BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Authentication canceled by user"))
                .show();
    }

    /** Whether a shown view's animation, or an animator, has yet to end. */
    private boolean animating() {
        // An animator of a couple of seconds at most (a fade, a slide) too; a longer or endless one (a spinner, a ripple's shimmer) doesn't count.
        for (Object animator : (List<?>) ReflectionHelpers.getField(AnimationHandler.getInstance(), "mAnimationCallbacks")) {
            long length = animator instanceof ValueAnimator ? ((ValueAnimator) animator).getTotalDuration() : -1;
            if (length >= 0 && length <= 2000) return true;
        }
        for (View root : roots()) {
            if (Screens.find(root, v -> v.isShown() && v.getAnimation() != null && !v.getAnimation().hasEnded()) != null) return true;
        }
        return false;
    }

    /**
     * Draws the window as a device would each frame (Robolectric draws nothing), so scrolls and
     * slides run; the window's drawing clock is set to the frame's time first, as Android's
     * ViewRootImpl does, so that view animations move on and end.
     */
    private static void draw(View root) {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        try {
            Field attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Object info = attachInfo.get(root);
            if (info != null) {
                Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
                drawingTime.setAccessible(true);
                drawingTime.setLong(info, SystemClock.uptimeMillis());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        } catch (RuntimeException e) {
            // A view that can't draw here still lays out and takes taps.
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog shown twice is listed twice by Robolectric; on a device it is one window.
            if (dialog.isShowing() && dialog.getWindow() != null && owner(dialog.getContext()) == top()
                    && !roots.contains(dialog.getWindow().getDecorView())) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) roots.add(0, popup.getContentView());
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /**
     * The windows a finger reaches, the topmost first: as on a phone, a dialog's window (or a
     * focusable popup's) takes every touch, so the windows under it get none.
     */
    private List<View> touchable() {
        List<View> touchable = new ArrayList<>();
        for (View root : roots()) {
            touchable.add(root);
            ViewGroup.LayoutParams window = root.getRootView().getLayoutParams();
            if (window instanceof WindowManager.LayoutParams && (((WindowManager.LayoutParams) window).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) break;
        }
        return touchable;
    }

    /** The n-th shown view with the id name (rows of a list repeat ids) that a finger reaches, in the topmost dialog or popup first. */
    private View view(String id, int n) {
        int[] left = {n};
        for (View root : roots()) {
            View found = Screens.find(root, v -> shows(v) && id.equals(idName(v)) && --left[0] == 0);
            if (found != null && !touchable().contains(root)) throw new IllegalArgumentException(id + " is under a dialog, which takes the touch");
            if (found != null) return unlessOverlaid(found, id);
        }
        View hidden = Screens.find(top().getWindow().getDecorView(), v -> v.isShown() && v.getWidth() > 0 && id.equals(idName(v)) && cover(v) != null);
        if (hidden != null) {
            View over = cover(hidden);
            throw new IllegalArgumentException(id + " is under " + (idName(over) != null ? idName(over) : over.getClass().getSimpleName()) + ", which takes the touch");
        }
        throw new IllegalArgumentException("no view " + id + (n > 1 ? " " + n : "") + " shows");
    }

    /** The view, unless a view that the app laid over its window after it (a tour's dimmed overlay) takes a touch at its centre. */
    private static View unlessOverlaid(View view, String name) {
        View child = view;
        while (child.getParent() instanceof View && child.getParent() != view.getRootView()) child = (View) child.getParent();
        if (child == view.getRootView()) return view;
        ViewGroup root = (ViewGroup) view.getRootView();
        int[] at = new int[2];
        locate(view, at);
        // Where the finger lands once a tap has scrolled the view into sight.
        float x = Math.max(0, Math.min(root.getWidth() - 1, at[0] + view.getWidth() / 2f));
        float y = Math.max(0, Math.min(root.getHeight() - 1, at[1] + view.getHeight() / 2f));
        for (int i = root.indexOfChild(child) + 1; i < root.getChildCount(); i++) {
            View over = root.getChildAt(i);
            if (!over.isShown() || x < over.getLeft() || x >= over.getRight() || y < over.getTop() || y >= over.getBottom()) continue;
            long now = SystemClock.uptimeMillis();
            MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - over.getLeft(), y - over.getTop(), 0);
            boolean takes = over.dispatchTouchEvent(touch);
            touch.setAction(MotionEvent.ACTION_CANCEL);
            over.dispatchTouchEvent(touch);
            touch.recycle();
            if (takes) throw new IllegalArgumentException(name + " is under " + over.getClass().getSimpleName() + ", which takes the touch");
        }
        return view;
    }

    /** The shown view with that text, for one with no id (a tab), that a finger reaches. */
    private View shownText(String text) {
        for (View root : touchable()) {
            View found = Screens.find(root, v -> shows(v) && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
            if (found != null) return unlessOverlaid(found, "\"" + text + "\"");
        }
        throw new IllegalArgumentException("no view \"" + text + "\" shows");
    }

    /**
     * Robolectric's WebView has no size; it shows (with its address) where it is shown, and so does
     * a box that holds it, which a phone would give the page's height. A view
     * beside the screen or its parents (a pager's other pages) does not show; one above or below
     * them does, and a tap scrolls it into sight.
     */
    private static boolean shows(View view) {
        if (!view.isShown()) return false;
        if (view instanceof WebView) return true;
        if (view.getWidth() <= 0 || view.getHeight() <= 0 && Screens.find(view, v -> v instanceof WebView && v.isShown()) == null) return false;
        int[] at = new int[2];
        locate(view, at);
        int left = at[0];
        int right = at[0] + view.getWidth();
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            ((View) parent).getLocationInWindow(at);
            left = Math.max(left, at[0]);
            right = Math.min(right, at[0] + ((View) parent).getWidth());
        }
        return left < right && cover(view) == null;
    }

    /** Where the box that the view is drawn in begins in the window: its top left, or the corner that its turn (180°) brings there. */
    private static void locate(View view, int[] at) {
        view.getLocationInWindow(at);
        float[] corners = {0, 0, view.getWidth(), view.getHeight()};
        view.getMatrix().mapPoints(corners);
        at[0] += (int) Math.min(0, corners[2] - corners[0]);
        at[1] += (int) Math.min(0, corners[3] - corners[1]);
    }

    /** A view drawn later over the view's centre (or one inside it), opaque and taking touches, hides it from sight and the finger: that view, or null. */
    private static View cover(View view) {
        int[] at = new int[2];
        locate(view, at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        // Where a tap's scroll brings the centre: inside the lists and pages that hold the view, so a view whose list is covered is too.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            ((View) parent).getLocationInWindow(at);
            x = Math.max(at[0], Math.min(at[0] + ((View) parent).getWidth() - 1, x));
            y = Math.max(at[1], Math.min(at[1] + ((View) parent).getHeight() - 1, y));
        }
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                if (hides(parent.getChildAt(i), x, y)) return parent.getChildAt(i);
            }
        }
        return null;
    }

    /** The view, or one inside it (a page laid in an overlay container), shown over the point, opaque and taking touches. */
    private static boolean hides(View over, int x, int y) {
        int[] at = new int[2];
        locate(over, at);
        if (!over.isShown() || x < at[0] || x >= at[0] + over.getWidth() || y < at[1] || y >= at[1] + over.getHeight()) return false;
        if (over.isClickable() && over.getBackground() != null && over.getBackground().getOpacity() == PixelFormat.OPAQUE) return true;
        for (int i = 0; over instanceof ViewGroup && i < ((ViewGroup) over).getChildCount(); i++) {
            if (hides(((ViewGroup) over).getChildAt(i), x, y)) return true;
        }
        return false;
    }

    /**
     * A view with its own click listener takes the click; else a text (not a button's) with one link (a ClickableSpan) is
     * touched on the link's middle, as a user taps the link; else a touch at its centre reaches the one that listens (a tab, a row).
     */
    private static void tap(View view) {
        if (!view.isEnabled()) {
            // As on a device: a disabled view takes the touch and does nothing.
            System.out.println("(" + idName(view) + " is disabled)");
            return;
        }
        if (view.hasOnClickListeners()) {
            view.performClick();
            return;
        }
        // A button or check box is tapped itself, not the link in its text.
        Layout layout = view instanceof TextView && !(view instanceof Button) ? ((TextView) view).getLayout() : null;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        ClickableSpan[] links = text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
        if (layout != null && links.length == 1) {
            TextView textView = (TextView) view;
            int middle = (((Spanned) text).getSpanStart(links[0]) + ((Spanned) text).getSpanEnd(links[0])) / 2;
            int line = layout.getLineForOffset(middle);
            touch(view, textView.getTotalPaddingLeft() - textView.getScrollX() + layout.getPrimaryHorizontal(middle),
                    textView.getTotalPaddingTop() - textView.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
            return;
        }
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger touches the view at the point (pixels from its top left), a part that it draws (the blood glucose graph's gear). */
    private static void touch(View view, float left, float top) {
        // Scrolled into sight first, as a user would.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        locate(view, at);
        float x = at[0] + left;
        float y = at[1] + top;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A finger drags across the shown part of the view, from and to the given fractions of its
     * width and height, over about 160 ms: a swipe, or (held still before it lifts, so that
     * nothing flings) a scroll of the list or page under it by that much.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY, boolean hold) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) throw new IllegalArgumentException(idName(view) + " does not show");
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i <= steps + 1; i++) {
            float at = Math.min(i, steps) / (float) steps;
            float x = shown.left + shown.width() * (fromX + (toX - fromX) * at);
            float y = shown.top + shown.height() * (fromY + (toY - fromY) * at);
            if (i > steps && hold) {
                ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
                MotionEvent still = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0);
                root.dispatchTouchEvent(still);
                still.recycle();
            }
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            if (i < steps) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The shown web page's script calls a method of its JavaScript bridge (what the app added
     * with addJavascriptInterface under the name), on a thread of its own as WebView does. The
     * arguments are the rest of the line, split by spaces for methods that take more than one.
     */
    private void javascript(String name, String method, String arguments) throws InterruptedException {
        WebView web = null;
        for (View root : roots()) {
            if (web == null) web = (WebView) Screens.find(root, v -> v instanceof WebView && shows(v));
        }
        if (web == null) throw new IllegalArgumentException("no web page shows");
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        if (bridge == null) throw new IllegalArgumentException("the page has no bridge " + name);
        Method called = null;
        for (Method candidate : bridge.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.isAnnotationPresent(JavascriptInterface.class)) called = candidate;
        }
        if (called == null) throw new IllegalArgumentException(name + " has no method " + method);
        Class<?>[] types = called.getParameterTypes();
        String[] given = types.length == 0 ? new String[0] : arguments.split(" ", types.length);
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            String text = i < given.length ? given[i] : "";
            Class<?> type = types[i];
            values[i] = type == int.class ? Integer.valueOf(text) : type == long.class ? Long.valueOf(text)
                    : type == double.class ? Double.valueOf(text) : type == float.class ? Float.valueOf(text)
                    : type == boolean.class ? Boolean.valueOf(text) : text;
        }
        Method target = called;
        Object[] returned = new Object[1];
        Throwable[] thrown = new Throwable[1];
        Thread bridgeThread = new Thread(() -> {
            // WebView's bridge thread has a looper (a toast may show from it).
            Looper.prepare();
            try {
                returned[0] = target.invoke(bridge, values);
            } catch (InvocationTargetException e) {
                thrown[0] = e.getCause();
            } catch (ReflectiveOperationException e) {
                thrown[0] = e;
            }
        }, "JavaBridge");
        bridgeThread.start();
        bridgeThread.join(15000);
        if (thrown[0] != null) System.out.println("! " + thrown[0]);
        if (target.getReturnType() != void.class) System.out.println("(returns " + returned[0] + ")");
    }

    private static void type(View view, String text) {
        if (view instanceof RichEditor) {
            // The editor's page script reports what the user typed through a callback link, as HTML.
            WebView editor = (WebView) view;
            editor.requestFocus();
            shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(TextUtils.htmlEncode(text)));
            return;
        }
        TextView field = field(view);
        field.requestFocus();
        field.setText(text);
        // The cursor stays after what was typed.
        if (field instanceof EditText) ((EditText) field).setSelection(field.length());
    }

    /**
     * The keyboard's action key on the field: the action its IME options name, else Next where
     * another field follows and Done where none does, as the keyboard shows. In a field whose
     * editor info asks for no Enter action (a multi-line one), the key types a new line at the
     * cursor in one batch edit through the field's input connection, as a phone's keyboard does.
     */
    private static void enter(View view) {
        TextView field = field(view);
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        if (connection != null && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            connection.beginBatchEdit();
            connection.commitText("\n", 1);
            connection.endBatchEdit();
            return;
        }
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action == EditorInfo.IME_ACTION_UNSPECIFIED) {
            action = field.focusSearch(View.FOCUS_FORWARD) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
        }
        field.onEditorAction(action);
    }

    /** The text field: the view, or the first one inside it. */
    private static TextView field(View view) {
        View field = view instanceof TextView ? view : Screens.find(view, v -> v instanceof EditText);
        if (field == null) throw new IllegalArgumentException("no text field in " + idName(view));
        return (TextView) field;
    }

    /** The activity a dialog belongs to: it shows only while that activity is on top. */
    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void back() {
        if (pickRequest != null) {
            endPick(Activity.RESULT_CANCELED, null);
            return;
        }
        // The dialog shown last is the top window, as roots() lists it; back goes to it.
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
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
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof RichEditor ? ((RichEditor) view).getHtml()
                : view instanceof WebView ? page((WebView) view) : null;
        if (view instanceof EditText && ((EditText) view).getTransformationMethod() != null) {
            // What the field shows: a password's dots.
            text = ((EditText) view).getTransformationMethod().getTransformation(text, view);
        }
        if (view instanceof EditText && text.length() == 0 && ((EditText) view).getHint() != null) {
            text = "(" + ((EditText) view).getHint() + ")";
        }
        // Where a phone shows blank space: an image with no picture, a box that takes taps with nothing in it.
        String blank = view instanceof ImageView && !pictured((ImageView) view) ? " (no picture)"
                : view.hasOnClickListeners() && !showsSomething(view) ? " (empty)" : "";
        boolean named = id != null || (text != null && text.length() > 0) || !blank.isEmpty();
        if (named) {
            out.append("  ".repeat(depth)).append(id == null ? "-" : id).append(' ')
                    .append(view.getClass().getSimpleName());
            if (text != null && text.length() > 0) out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            out.append(blank).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), named ? depth + 1 : depth, out);
        }
    }

    /** Whether the view, or a view shown inside it, shows words or a picture (a page, a video's surface). */
    private static boolean showsSomething(View view) {
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null)
                || view instanceof ImageView && pictured((ImageView) view) || view instanceof WebView || view instanceof SurfaceView) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (shows(child) && showsSomething(child)) return true;
        }
        return false;
    }

    /** Whether an image shows a picture: its own, or a background that shows (a placeholder that the code sets as one), not a touch's ripple. */
    private static boolean pictured(ImageView image) {
        Drawable background = image.getBackground();
        return image.getDrawable() != null
                || background != null && !(background instanceof RippleDrawable) && background.getOpacity() != PixelFormat.TRANSPARENT;
    }

    /** The texts that a view shows, one a line (escaped), for a view that is in no window (a toast's). */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString().replace("\n", "\\n");
        List<String> texts = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.add(texts(((ViewGroup) view).getChildAt(i)));
        texts.removeIf(String::isEmpty);
        return String.join("\\n", texts);
    }

    /** What a web view shows: its address, else the text of the page the app loaded as data, tags stripped. */
    private static CharSequence page(WebView web) {
        ShadowWebView.LoadDataWithBaseURL withBase = shadowOf(web).getLastLoadDataWithBaseURL();
        ShadowWebView.LoadData data = shadowOf(web).getLastLoadData();
        String html = withBase != null ? withBase.data : data == null ? null : "base64".equals(data.encoding)
                ? new String(Base64.decode(data.data, Base64.DEFAULT), StandardCharsets.UTF_8) : data.data;
        if (!TextUtils.isEmpty(web.getUrl()) || html == null) return web.getUrl();
        return Html.fromHtml(html.replaceAll("(?is)<(style|script)\\b.*?</\\1>", ""), Html.FROM_HTML_MODE_COMPACT).toString().trim();
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== (the app has closed)");
            return;
        }
        StringBuilder out = new StringBuilder(describe());
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        if (toasts.size() > toastsSeen) {
            // A toast with a view of its own shows that view's texts.
            View view = toasts.get(toasts.size() - 1).getView();
            out.append("-- toast \"").append(view == null ? ShadowToast.getTextOfLatestToast() : texts(view)).append("\"\n");
            toastsSeen = toasts.size();
        }
        System.out.print(out);
        System.out.flush();
    }
}
