/* Stand-in for RxCache (io.rx_cache2, not served): Reply under its short name: the data a provider answers with and
 * where it came from. */
package io.rx_cache2;

public class n<T> {
    private final T data;
    private final Source source;

    public n(T data, Source source) {
        this.data = data;
        this.source = source;
    }

    /** getData */
    public T a() {
        return data;
    }

    /** getSource */
    public Source b() {
        return source;
    }
}
