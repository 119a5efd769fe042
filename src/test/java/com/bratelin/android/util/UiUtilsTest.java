/*
 * Checks, under Robolectric, that UiUtils.checkNotEmpty refuses a field that holds only spaces and
 * shows the given message as a toast, then accepts the same field once it holds a name.
 */
package com.bratelin.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The check the forms rest on before they send. */
@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {

    @Test
    public void aBlankFieldIsRefusedWithTheWarning() {
        Context context = RuntimeEnvironment.getApplication();
        EditText field = new EditText(context);
        // Only spaces: the refusal below shows that whitespace alone counts as empty, not just a
        // zero-length text.
        field.setText("   ");
        assertFalse(UiUtils.checkNotEmpty(context, field, "请输入收货人"));
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        field.setText("张三");
        assertTrue(UiUtils.checkNotEmpty(context, field, "请输入收货人"));
    }
}
