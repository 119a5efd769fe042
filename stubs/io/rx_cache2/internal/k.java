/* Stand-in for RxCache (io.rx_cache2, not served): the cache of provider interfaces, built by its Builder. */
package io.rx_cache2.internal;

import java.io.File;

public final class k {
    private final File cacheDirectory;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private k(File cacheDirectory, boolean useExpiredDataIfLoaderNotAvailable) {
        this.cacheDirectory = cacheDirectory;
        this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
    }

    /** using: the provider interface's proxy. The region cache of the mine package is its one caller. */
    public <T> T a(Class<T> providers) {
        throw new UnsupportedOperationException("RxCache providers come in with the mine package");
    }

    /** Builder */
    public static final class a {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** useExpiredDataIfLoaderNotAvailable */
        public a a(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public k build(File cacheDirectory) {
            return new k(cacheDirectory, useExpiredDataIfLoaderNotAvailable);
        }
    }
}
