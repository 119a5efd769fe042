package io.github.fensalio.slice;

/**
 * Wrapper class for the resources needed.
 */

public final class R {
    public static final class string {
        public static final int app_name = 0x7f080024;
    }
}
