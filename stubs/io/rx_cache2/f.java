/* Stand-in for RxCache (io.rx_cache2, not served): EvictDynamicKey: drops only the entry of the call's dynamic key. */
package io.rx_cache2;

public class f extends h {
    public f(boolean evict) {
        super(evict);
    }
}
