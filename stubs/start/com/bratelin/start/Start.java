/*
 * The start's host part: Robolectric stands in for Android. It starts the backend stand-in and an MQTT broker
 * (moquette) for the live room's chat on loopback, points the app at them, creates the Application from the manifest and opens the launcher activity, then carries out the
 * steps of the file named by -Dsteps, printing after each step what the screen shows.
 *
 * Steps, one a line ('#' starts a comment):
 *   tap ID_NAME_OR_TEXT [N]   press ID_NAME_OR_TEXT [N]   type ID_NAME TEXT   back   wait [SECONDS]   screenshot FILE.png
 *   key FIELD ENTER|SEND|SEARCH|DONE   swipe TEXT [N]   pick FILE   sms FIELD PHONE
 *   login PHONE PASSWORD  (signs in the way the sign-in status check's success does)
 * It does what Android, a person's hand and the phone's other apps do: results between screens, popups, keys,
 * swipes, the picker and the SMS inbox.
 */
package com.bratelin.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.common.GlobalConfig;
import com.bratelin.backend.Backend;
import com.bratelin.backend.TisRoutes;
import com.dms.mqtt.client.AccountPresenter;
import com.draremex.tissdk.Route.Routes;
import com.google.gson.JsonParser;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Start.ShownPopupWindow.class, qualifiers = "w360dp-h1280dp")
public class Start {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The request each screen was started with, for the result it hands back. */
    private final Map<Activity, IntentForResult> startedWith = new HashMap<>();
    /** The last request for another app's result (the picker), and the screen that asked. */
    private IntentForResult outside;
    private ActivityController<? extends Activity> outsideFor;
    private Backend backend;
    private int toastsShown;
    /** What the host saw or refused during a step, printed with the screen after it. */
    private final List<String> said = new java.util.ArrayList<>();

    @Test
    public void run() throws Exception {
        backend = Backend.start();
        try {
            GlobalConfig.serverUrl = backend.url();
            Routes.Host = backend.url();
            String broker = startBroker();
            AccountPresenter.broker = broker;
            TisRoutes.broker = broker;
            PictureHost.routeTo(backend.url());
            Application app = RuntimeEnvironment.getApplication();
            // The person at the device allows what the app asks for.
            String[] permissions = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(permissions);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(new IntentForResult(launch, -1));
            settle();
            print("start");
            String steps = System.getProperty("steps");
            if (steps == null || steps.isEmpty()) {
                return;
            }
            for (String line : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                step(line);
                settle();
                print(line);
            }
        } finally {
            backend.stop();
        }
    }

    private void step(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        Activity activity = current();
        switch (words[0]) {
            case "tap":
            case "press":
                boolean tap = words[0].equals("tap");
                View target = named(line.substring(words[0].length()).trim());
                // A label inside a clickable (or long-clickable) row or button takes the finger for that row; a row of a list is its item.
                while (target != null && !(tap ? target.isClickable() : target.isLongClickable())
                        && !(tap && target.getParent() instanceof AdapterView) && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                if (target == null) {
                    say("!! nothing to " + words[0] + ": " + line);
                } else if (!target.isEnabled()) {
                    say("!! disabled, nothing happens: " + line);
                } else if (tap && !target.isClickable() && target.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                } else if (tap) {
                    target.performClick();
                } else {
                    target.performLongClick();
                }
                break;
            case "type":
            case "sms":
                View field = find(words[1], 1);
                if (field instanceof EditText) {
                    String text = words.length > 2 ? words[2] : "";
                    if (words[0].equals("sms")) {
                        // The phone's inbox: the newest code the backend sent to that number.
                        com.google.gson.JsonObject inbox = new JsonParser().parse(read(backend.url() + "/sms/inbox?mobile=" + text)).getAsJsonObject();
                        text = inbox.has("data") ? inbox.get("data").getAsString() : "";
                        say("sms to " + words[2] + ": " + (text.isEmpty() ? "!! none in the inbox (" + inbox.get("message").getAsString() + ")" : text));
                    }
                    ((EditText) field).setText(text);
                } else {
                    say("!! no text field: " + words[1]);
                }
                break;
            case "key":
                View box = find(words[1], 1);
                if (box == null || !box.requestFocus()) {
                    say("!! nothing to focus: " + words[1]);
                    break;
                }
                // Robolectric answers getCurrentFocus() from what it is told, not from the views.
                shadowOf(activity).setCurrentFocus(box);
                // The field's window has the focus, so an editor action that no listener takes arrives as the Enter key.
                Shadow.<ShadowViewRootImpl>extract(box.getViewRootImpl()).callWindowFocusChanged(true);
                if (words[2].equals("ENTER")) {
                    press(box.getRootView(), KeyEvent.KEYCODE_ENTER);
                } else {
                    ((TextView) box).onEditorAction(EditorInfo.class.getField("IME_ACTION_" + words[2]).getInt(null));
                }
                break;
            case "swipe":
                View row = named(line.substring(6).trim());
                if (row == null) {
                    say("!! nothing to swipe: " + line);
                } else {
                    drag(row);
                }
                break;
            case "pick":
                if (outside == null) {
                    say("!! no picker open");
                    break;
                }
                // The picker app answers with a content address of the chosen file, which the app reads.
                File file = new File(line.substring(5).trim());
                byte[] bytes = Files.readAllBytes(file.toPath());
                Uri uri = Uri.parse("content://com.bratelin.start.picker/" + file.getName());
                shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
                outsideFor.pause().stop().restart();
                shadowOf(outsideFor.get()).receiveResult(outside.intent, Activity.RESULT_OK, new Intent().setData(uri));
                outsideFor.resume();
                outside = null;
                break;
            case "back":
                press(roots().get(0), KeyEvent.KEYCODE_BACK);
                break;
            case "wait":
                // Time passes on the app's clock and on the real one (background timers) alike.
                for (long ms = words.length > 1 ? (long) (Double.parseDouble(words[1]) * 1000) : 0; ms > 0; ms -= 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                break;
            case "login":
                Object presenter = presenterOf(activity);
                Method login = presenter.getClass().getMethod("login", String.class, String.class);
                login.invoke(presenter, words[1], words.length > 2 ? words[2] : "");
                break;
            case "screenshot":
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
                // The screen's window, then its open popups and dialogs over it where the window manager puts them.
                List<View> windows = roots();
                for (int i = windows.size() - 1; i >= 0; i--) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows.get(i).getLayoutParams();
                    Rect frame = new Rect();
                    android.view.Gravity.apply(params.gravity, windows.get(i).getWidth(), windows.get(i).getHeight(),
                            new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, frame);
                    canvas.save();
                    canvas.translate(frame.left, frame.top);
                    windows.get(i).draw(canvas);
                    canvas.restore();
                }
                try (FileOutputStream out = new FileOutputStream(words[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                say("!! unknown step: " + line);
        }
    }

    private void say(String text) {
        said.add(text);
    }

    /** A key pressed and let go on a window: the window's focused view, then its activity or dialog, take it. */
    private static void press(View window, int code) {
        long now = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        window.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
    }

    /** A finger drags the row from right to left across the window, then lifts. */
    private void drag(View row) {
        View window = row.getRootView();
        float y = at(row)[1] - at(window)[1] + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 20, action, window.getWidth() * (0.9f - 0.08f * i), y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Serves MQTT on a free loopback port; returns its address. */
    private static String startBroker() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("telemetry_enabled", "false");
        new Server().startServer(new MemoryConfig(config));
        return "tcp://127.0.0.1:" + port;
    }

    /** The open screen's presenter: the field that the framework's activity base injects. */
    private static Object presenterOf(Activity activity) throws Exception {
        java.lang.reflect.Field field = com.jess.arms.base.b.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        return field.get(activity);
    }

    /**
     * Opens a screen of the app as Android does. Work that other threads post to the main thread waits until the screen
     * is up and laid out, as on a device, where the first frame comes long before any answer from the network: while
     * this holds the main queue's lock, only the main thread itself can post to it.
     */
    private void open(IntentForResult request) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(request.intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller;
        synchronized (Looper.getMainLooper().getQueue()) {
            controller = Robolectric.buildActivity(type, request.intent).setup();
        }
        stack.push(controller);
        startedWith.put(controller.get(), request);
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** Runs the main looper and waits for background work until the screens stop changing. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end) {
            boolean changed = shadowOf(Looper.getMainLooper()).isIdle() ? false : true;
            shadowOf(Looper.getMainLooper()).idle();
            IntentForResult next = shadowOf(current()).getNextStartedActivityForResult();
            if (next != null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next.intent, 0);
                if (info != null && info.activityInfo.packageName.equals(app.getPackageName())) {
                    next.intent.setClassName(app, info.activityInfo.name);
                    stack.peek().pause().stop();
                    open(next);
                } else {
                    // Another app's screen (a share, the picker, the dialer): the phone's, not this app's.
                    say("outside: " + next.intent.getAction() + " " + next.intent.getType()
                            + (next.intent.getData() != null ? " " + next.intent.getData() : ""));
                    if (next.requestCode >= 0) {
                        outside = next;
                        outsideFor = stack.peek();
                    }
                }
                changed = true;
            }
            while (stack.size() > 1 && current().isFinishing()) {
                ActivityController<? extends Activity> finished = stack.pop();
                finished.pause().stop().destroy();
                IntentForResult request = startedWith.remove(finished.get());
                stack.peek().restart();
                if (request.requestCode >= 0) {
                    shadowOf(current()).receiveResult(request.intent, shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
                }
                stack.peek().resume();
                changed = true;
            }
            // A screen that finishes under another (sign-in, once the main screen is up) is destroyed.
            for (ActivityController<? extends Activity> below : new java.util.ArrayList<>(stack)) {
                if (below != stack.peek() && below.get().isFinishing()) {
                    stack.remove(below);
                    startedWith.remove(below.destroy().get());
                }
            }
            if (changed) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 600) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** The view a step names: an id name or text, then an optional last number N for the N-th shown view of that name. */
    private View named(String words) {
        Matcher name = Pattern.compile("(.*?)(?:\\s+(\\d+))?").matcher(words);
        name.matches();
        return find(name.group(1), name.group(2) == null ? 1 : Integer.parseInt(name.group(2)));
    }

    /** The N-th shown view (from 1) of that id name or text, in the open windows from the top, in screen order in each. */
    private View find(String key, int n) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(key, "id", activity.getPackageName());
        List<View> found = new java.util.ArrayList<>();
        for (View root : roots()) {
            List<View> views = new java.util.ArrayList<>();
            find(root, id, key, views);
            views.sort(Comparator.comparingInt((View view) -> at(view)[1]).thenComparingInt(view -> at(view)[0]));
            found.addAll(views);
        }
        return n <= found.size() ? found.get(n - 1) : null;
    }

    private static void find(View view, int id, String text, List<View> found) {
        if (!shown(view)) {
            return;
        }
        if ((id != 0 && view.getId() == id) || (view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), id, text, found);
            }
        }
    }

    /** On the screen: visible, not zero-sized, not on a page of a pager other than its current one,
     * and inside its parent's shown area (not a row's swipe menu beyond the edge, not a header above a list). */
    private static boolean shown(View view) {
        // A WebView keeps a 0×0 frame here after layout, so its measured size stands for its frame.
        int width = view instanceof WebView ? view.getMeasuredWidth() : view.getWidth();
        int height = view instanceof WebView ? view.getMeasuredHeight() : view.getHeight();
        if (view.getVisibility() != View.VISIBLE || width <= 0 || height <= 0) {
            return false;
        }
        if (view.getParent() instanceof ViewPager) {
            return ((ViewPager) view.getParent()).getCurrentItem() == (int) ReflectionHelpers.getField(view.getLayoutParams(), "position");
        }
        if (!(view.getParent() instanceof ViewGroup)) {
            return true;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        int left = view.getLeft() - parent.getScrollX(), top = view.getTop() - parent.getScrollY();
        return left < parent.getWidth() && left + width > 0 && top < parent.getHeight() && top + height > 0;
    }

    /** Where the view lies on the screen. */
    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }

    /** The open windows of the screen, the top one first: its popups and dialogs, then the screen itself. */
    private List<View> roots() {
        View decor = current().getWindow().getDecorView();
        IBinder screen = ((WindowManager.LayoutParams) decor.getLayoutParams()).token;
        List<View> roots = new java.util.ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            IBinder token = ((WindowManager.LayoutParams) window.getLayoutParams()).token;
            if (window != decor && window.isShown() && (token == screen || token == decor.getWindowToken())) {
                roots.add(0, window);
            }
        }
        roots.add(decor);
        return roots;
    }

    private void print(String step) {
        Activity activity = current();
        System.out.println("== " + step);
        System.out.println("screen: " + activity.getClass().getName());
        said.forEach(System.out::println);
        said.clear();
        if (shadowOf(activity).isTaskMovedToBack()) {
            System.out.println("the app is in the background (its task moved back)");
        }
        for (View root : roots()) {
            if (root.getClass().getName().endsWith("PopupDecorView")) {
                System.out.println("popup:");
            }
            printTexts(root, "  ");
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsShown; i < toasts.size(); i++) {
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(i)), "text"));
        }
        toastsShown = toasts.size();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog: " + dialog.getClass().getSimpleName());
            }
        }
    }

    private static void printTexts(View view, String indent) {
        if (!shown(view)) {
            return;
        }
        String name = view.getId() > 0 ? idName(view) : "";
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof EditText)) {
            System.out.println(indent + (name.isEmpty() ? "" : "#" + name + " ") + (view instanceof EditText ? "[field] " : "")
                    + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof WebView) {
            System.out.println(indent + (name.isEmpty() ? "" : "#" + name + " ") + "[web] " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The phone's network: the app's picture host (ApiConfig.baseUrl, which Glide reads through Java's URL connections)
     * answers from the backend stand-in on loopback; other https addresses go out as before. */
    static final class PictureHost {
        static void routeTo(String backendUrl) throws java.io.IOException {
            URL https = new URL("https://localhost/"); // made before the factory, so it keeps Java's own https handler
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new java.net.URLStreamHandler() {
                @Override
                protected java.net.URLConnection openConnection(URL url) throws java.io.IOException {
                    String address = url.toExternalForm();
                    return address.startsWith(ApiConfig.baseUrl + "/")
                            ? new URL(backendUrl + address.substring(ApiConfig.baseUrl.length())).openConnection()
                            : new URL(https, address).openConnection();
                }
            });
        }
    }

    /** A popup is a window of its own, as on a device, so that it is laid out, shown and closed by back. */
    @Implements(PopupWindow.class)
    public static class ShownPopupWindow {
        @RealObject
        private PopupWindow popup;

        @Implementation
        protected void invokePopup(WindowManager.LayoutParams params) {
            reflector(PopupWindowReflector.class, popup).invokePopup(params);
        }
    }

    @ForType(PopupWindow.class)
    interface PopupWindowReflector {
        @Direct
        void invokePopup(WindowManager.LayoutParams params);
    }
}
