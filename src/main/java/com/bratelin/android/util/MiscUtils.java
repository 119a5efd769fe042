/*
 * Helpers that append the current millisecond time to a string and encode a Bitmap as PNG bytes.
 */
package com.bratelin.android.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class MiscUtils {
    /**
     * No separator is added: "img" at time 1234 gives "img1234", and null gives just "1234".
     */
    public static String appendTimestamp(String path) {
        if (path == null) return String.valueOf(System.currentTimeMillis());
        return path + System.currentTimeMillis();
    }

    public static byte[] toPngBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect. Recycling happens after compress,
        // once the bytes are already in the stream, and leaves the bitmap unusable for the caller.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
