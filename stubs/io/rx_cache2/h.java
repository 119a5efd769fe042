/* Stand-in for RxCache (io.rx_cache2, not served): EvictProvider: whether the provider drops what it keeps and loads
 * again. */
package io.rx_cache2;

public class h {
    private final boolean evict;

    public h(boolean evict) {
        this.evict = evict;
    }

    /** evict */
    public boolean a() {
        return evict;
    }
}
