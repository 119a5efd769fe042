/* Stand-in for RxCache (io.rx_cache2, not served): where a provider's answer came from. */
package io.rx_cache2;

public enum Source {
    /** Kept from an earlier load. */
    MEMORY,
    /** Just loaded by the provider's loader. */
    CLOUD
}
