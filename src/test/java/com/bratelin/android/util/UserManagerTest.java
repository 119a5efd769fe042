/*
 * Tests the UserManager singleton through the default EventBus: setUp clears the singleton by
 * reflection and registers a Screen recording what arrives under the user-info and relogin tags,
 * and each test checks the manager and the Screen.
 */
package com.bratelin.android.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bratelin.android.entity.resp.UserEntity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** The signed-in member kept for the screens, and the sign-in asked for when there is none. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    /** Hears what UserManager tells the screens. */
    public static class Screen {
        UserEntity shown;
        boolean reloginAsked;

        @Subscriber(tag = "TAG_UPDATE_USER_INFO_TO_UI")
        public void show(UserEntity user) {
            shown = user;
        }

        @Subscriber(tag = "TAG_RELOGIN")
        public void relogin(boolean event) {
            reloginAsked = event;
        }
    }

    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        // The singleton outlives tests; each one starts with no member.
        Field instance = UserManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // A static field, so the object argument is null; the first test's assertFalse on loaded
        // relies on this reset.
        instance.set(null, null);
        EventBus.getDefault().register(screen);
    }

    @After
    public void tearDown() {
        // The default bus is shared across tests; left registered, an earlier test's Screen would
        // keep receiving posts.
        EventBus.getDefault().unregister(screen);
    }

    @Test
    public void setUserMarksItLoadedAndShowsItOnTheScreens() {
        UserEntity user = new UserEntity();
        assertFalse(UserManager.getInstance().loaded);
        UserManager.getInstance().setUser(user);
        assertTrue(UserManager.getInstance().loaded);
        assertSame(user, UserManager.getInstance().getUser());
        // Checked right after setUser with no looper run, so the post is expected to reach the
        // Screen on the calling thread.
        assertSame(user, screen.shown);
        assertFalse(screen.reloginAsked);
    }

    @Test
    public void askingForTheMemberBeforeOneIsSetAsksForASignIn() {
        assertNull(UserManager.getInstance().getUser());
        // With no member set, getUser both returns null and posts true under the relogin tag.
        assertTrue(screen.reloginAsked);
    }
}
