package com.bratelin.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.common.GlobalConfig;
import com.bratelin.android.entity.Token;
import com.bratelin.android.util.SessionManager;
import com.bratelin.android.util.UserManager;
import com.bratelin.backend.Backend;
import com.jess.arms.integration.IRepositoryManager;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Shared by the screen tests (not named TestApp: Robolectric would take that for the Application): the backend stand-in, a signed-in session, and waiting for the app's work. */
public final class Screens {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    /** Screens opened since the last backend started; destroyed before the next, so their presenters, timers and chat leave the next test alone. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    /** Starts a fresh backend stand-in and points the app at it; stop it after the test. */
    public static Backend backend() throws Exception {
        for (ActivityController<?> screen : opened) {
            try {
                screen.destroy();
            } catch (RuntimeException ignored) {
                // a screen that throws on the way out still leaves the others to close
            }
        }
        opened.clear();
        // ButterKnife lets one click through until the main looper runs again; an earlier test may have left it shut.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        Backend backend = Backend.start();
        GlobalConfig.serverUrl = backend.url();
        return backend;
    }

    /** A test's signed-in session: a fresh backend stand-in before each test, stopped after it. */
    public static final class SignedIn extends ExternalResource {
        private Backend backend;

        @Override
        protected void before() throws Exception {
            backend = backend();
            signIn();
        }

        @Override
        protected void after() {
            backend.stop();
        }
    }

    public static IRepositoryManager repository() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().b();
    }

    public static void signIn() {
        signIn(PHONE);
    }

    /** Signs a seed member in the way LoginPresenter does once the token comes back. */
    public static void signIn(String phone) {
        IRepositoryManager repository = repository();
        Token token = repository.obtainRetrofitService(CommonApi.class)
                .requestToken("password", phone, PASSWORD, "app").blockingFirst();
        Constants.textOne = token.getToken_type() + " " + token.getAccess_token();
        SessionManager.getInstance().saveLogin(RuntimeEnvironment.getApplication(), phone, PASSWORD, token);
        UserManager.getInstance().setUser(repository.obtainRetrofitService(UserApi.class)
                .getUserInfo(Constants.textOne).blockingFirst().getData());
    }

    /** Opens a screen as the app would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        opened.add(screen);
        T activity = screen.setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until background requests have answered and nothing is left to do. */
    public static void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10000;
        while (System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
