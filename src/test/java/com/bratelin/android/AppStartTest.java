/*
 * Robolectric tests that start the app against a backend created by Screens. They check the
 * launcher activity, a sign-in whose user is stored, and that an expired session posts a re-login
 * event and shows a toast.
 */
package com.bratelin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.GlobalConfig;
import com.bratelin.android.mvp.common.ui.activity.GuideActivity;
import com.bratelin.android.mvp.common.ui.activity.LoginActivity;
import com.bratelin.android.util.UserManager;
import com.bratelin.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Every test stops here unless GlobalConfig.serverUrl has exactly this value.
        assertEquals("https://api.example", GlobalConfig.serverUrl);
        backend = Screens.backend();
    }

    @After
    public void tearDown() {
        // Stopped after each test; setUp creates a new one for the next.
        backend.stop();
    }

    @Test
    public void appStartsAndOpensTheLauncher() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(App.api);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume. isFinishing false means it
        // did not close itself while starting.
        assertFalse(Robolectric.buildActivity(LoginActivity.class, launch).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(GuideActivity.class).setup().get().isFinishing());
    }

    @Test
    public void requestsReachTheBackendThroughTheRepositoryManager() {
        Screens.signIn();
        assertEquals(Screens.PHONE, UserManager.getInstance().getUser().getPhone());
    }

    /** An envelope with code 40001 asks for a new sign-in through the event bus and shows its message. */
    public static class ReloginListener {
        /**
         * Stays false unless an event with the tag arrives.
         */
        boolean asked;

        @Subscriber(tag = "TAG_RELOGIN")
        public void reLogin(boolean event) {
            asked = event;
        }
    }

    @Test
    public void anExpiredSessionAsksForANewSignIn() {
        ReloginListener listener = new ReloginListener();
        EventBus.getDefault().register(listener);
        try {
            // blockingFirst waits for the response on this thread before the checks run.
            Screens.repository().obtainRetrofitService(UserApi.class).getUserInfo("bearer expired").blockingFirst();
            Screens.settle();
            assertTrue(listener.asked);
            // The latest toast must be the message shown for an expired session.
            assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving the listener on the
            // shared default bus for later tests.
            EventBus.getDefault().unregister(listener);
        }
    }
}
