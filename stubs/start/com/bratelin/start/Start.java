/*
 * The start's host part: Robolectric stands in for Android. It starts the backend stand-in and an MQTT broker
 * (moquette) for the live room's chat on loopback, points the app at them, creates the Application from the manifest and opens the launcher activity, then carries out the
 * steps of the file named by -Dsteps, printing after each step what the screen shows.
 *
 * Steps, one a line ('#' starts a comment):
 *   tap ID_NAME_OR_TEXT   type ID_NAME TEXT   back   wait   screenshot FILE.png
 *   login PHONE PASSWORD  (signs in the way the sign-in status check's success does)
 */
package com.bratelin.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bratelin.android.common.GlobalConfig;
import com.bratelin.backend.Backend;
import com.bratelin.backend.TisRoutes;
import com.dms.mqtt.client.AccountPresenter;
import com.draremex.tissdk.Route.Routes;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int toastsShown;

    @Test
    public void run() throws Exception {
        Backend backend = Backend.start();
        try {
            GlobalConfig.serverUrl = backend.url();
            Routes.Host = backend.url();
            String broker = startBroker();
            AccountPresenter.broker = broker;
            TisRoutes.broker = broker;
            Application app = RuntimeEnvironment.getApplication();
            // The person at the device allows what the app asks for.
            String[] permissions = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(permissions);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launch);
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
                View target = find(line.substring(4).trim());
                // A label inside a clickable row or button taps that row, as a finger would.
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                if (target == null) {
                    System.out.println("!! nothing to tap: " + line);
                } else {
                    target.performClick();
                }
                break;
            case "type":
                View field = find(words[1]);
                if (field instanceof EditText) {
                    ((EditText) field).setText(words.length > 2 ? words[2] : "");
                } else {
                    System.out.println("!! no text field: " + words[1]);
                }
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                break;
            case "login":
                Object presenter = presenterOf(activity);
                Method login = presenter.getClass().getMethod("login", String.class, String.class);
                login.invoke(presenter, words[1], words.length > 2 ? words[2] : "");
                break;
            case "screenshot":
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(words[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                System.out.println("!! unknown step: " + line);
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
        java.lang.reflect.Field field = com.jess.arms.base.b.class.getDeclaredField("b_3");
        field.setAccessible(true);
        return field.get(activity);
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** Runs the main looper and waits for background work until the screens stop changing. */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end) {
            boolean changed = shadowOf(Looper.getMainLooper()).isIdle() ? false : true;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                stack.peek().pause().stop();
                open(next);
                changed = true;
            }
            while (stack.size() > 1 && current().isFinishing()) {
                ActivityController<? extends Activity> finished = stack.pop();
                finished.pause().stop().destroy();
                stack.peek().restart().resume();
                changed = true;
            }
            if (changed) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 600) {
                return;
            }
            Thread.sleep(20);
        }
    }

    private View find(String key) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(key, "id", activity.getPackageName());
        for (View root : roots()) {
            View view = id != 0 ? root.findViewById(id) : null;
            if (view == null) {
                view = findText(root, key);
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The open dialogs' views first, then the activity's. */
    private List<View> roots() {
        List<View> roots = new java.util.ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    private void print(String step) {
        Activity activity = current();
        System.out.println("== " + step);
        System.out.println("screen: " + activity.getClass().getName());
        for (View root : roots()) {
            printTexts(root, "  ");
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsShown; i < toasts.size(); i++) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsShown = toasts.size();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog: " + dialog.getClass().getSimpleName());
            }
        }
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof EditText)) {
            String name = view.getId() > 0 ? idName(view) : "";
            System.out.println(indent + (name.isEmpty() ? "" : "#" + name + " ") + (view instanceof EditText ? "[field] " : "")
                    + "\"" + ((TextView) view).getText() + "\"");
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
}
