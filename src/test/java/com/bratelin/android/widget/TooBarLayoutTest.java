/*
 * Checks that clicking TooBarLayout's back button finishes the hosting activity even when the
 * bar's context is a ContextThemeWrapper around that activity rather than the activity itself.
 */
package com.bratelin.android.widget;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;

import com.bratelin.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The title bar's back button. */
@RunWith(RobolectricTestRunner.class)
public class TooBarLayoutTest {

    @Test
    public void backClosesTheScreenEvenThroughAThemedContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme chosen does not matter here; what matters is that the bar's context is a
        // wrapper, not an Activity instance.
        TooBarLayout bar = new TooBarLayout(new ContextThemeWrapper(activity, android.R.style.Theme_Material_Light));
        activity.setContentView(bar);
        bar.findViewById(R.id.too_bar_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
