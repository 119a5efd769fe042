/* Stand-in for RxCache (io.rx_cache2, not served): DynamicKey: the provider keeps one entry per key. */
package io.rx_cache2;

public class b {
    private final Object key;

    public b(Object key) {
        this.key = key;
    }

    /** getDynamicKey */
    public Object a() {
        return key;
    }
}
