package com.bratelin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bratelin.android.common.GlobalConfig;
import com.bratelin.android.mvp.common.ui.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndOpensTheLauncher() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(App.getInstance());
        assertEquals("https://api.example", GlobalConfig.serverUrl);
        assertNotNull(app.getAppComponent().b());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown() || activity.hasWindowFocus() || !activity.isFinishing());
    }
}
