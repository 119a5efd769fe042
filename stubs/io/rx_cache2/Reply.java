/* Stand-in for RxCache (io.rx_cache2, not served): Reply under its full name, the same answer. */
package io.rx_cache2;

public class Reply<T> extends n<T> {
    public Reply(T data, Source source) {
        super(data, source);
    }

    public T getData() {
        return a();
    }

    public Source getSource() {
        return b();
    }
}
