/*
 * Checks that FileUtils turns a content Uri, served only through the content resolver, into a
 * readable file copied into the cache directory.
 */
package com.bratelin.android.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A picked picture's Uri turned into a file that can be uploaded (a file manager's Uri has no data column). */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Test
    public void aContentUriWithNoFileBehindItIsCopiedToAReadableFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://downloads.test/document/photo.jpg");
        byte[] content = "picture bytes".getBytes(StandardCharsets.UTF_8);
        // The shadow resolver serves these bytes for the Uri, with no file on disk behind it.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));

        File copy = FileUtils.getFile(FileUtils.getPathFromUri(context, uri));
        assertTrue(copy.canRead());
        // The copy lands directly in the cache directory, its name ends with the Uri's last
        // segment, and it holds exactly the registered bytes.
        assertEquals(context.getCacheDir(), copy.getParentFile());
        assertTrue(copy.getName().endsWith("photo.jpg"));
        assertArrayEquals(content, Files.readAllBytes(copy.toPath()));
    }
}
