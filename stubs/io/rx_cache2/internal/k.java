/* Stand-in for RxCache (io.rx_cache2, not served): the cache of provider interfaces, built by its Builder. A provider
 * method is given the loader (an Observable), and may be given a DynamicKey (b) and an EvictProvider (h). It answers a
 * Reply: what it keeps for the method and key while that is younger than the method's LifeCache, or else what the
 * loader brings, which it then keeps. An evict flag drops what is kept first: for the key with EvictDynamicKey (f), for
 * the whole method with EvictProvider. When the loader fails, what is kept is answered even if old, if the builder
 * allowed it. What is kept lives in memory as long as the app. */
package io.rx_cache2.internal;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

public final class k {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    /** What is kept, by method name and then by dynamic key. */
    private final Map<String, Map<Object, Entry>> entries = new ConcurrentHashMap<>();

    private k(boolean useExpiredDataIfLoaderNotAvailable) {
        this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
    }

    /** using: the provider interface's proxy. */
    public <T> T a(Class<T> providers) {
        Object proxy = Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (self, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args == null ? new Object[0] : args);
                });
        return providers.cast(proxy);
    }

    private Observable<Reply<Object>> call(Method method, Object[] args) {
        Observable<?> loader = null;
        io.rx_cache2.b dynamicKey = null;
        io.rx_cache2.h evict = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof io.rx_cache2.b) {
                dynamicKey = (io.rx_cache2.b) arg;
            } else if (arg instanceof io.rx_cache2.h) {
                evict = (io.rx_cache2.h) arg;
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " was given no loader");
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        final long lifetime = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
        final Map<Object, Entry> kept = entries.computeIfAbsent(method.getName(), name -> new ConcurrentHashMap<>());
        final Object key = dynamicKey == null ? "" : String.valueOf(dynamicKey.a());
        final io.rx_cache2.h evictProvider = evict;
        final Observable<?> source = loader;
        return Observable.defer(() -> {
            if (evictProvider != null && evictProvider.a()) {
                if (evictProvider instanceof io.rx_cache2.f) {
                    kept.remove(key);
                } else {
                    kept.clear();
                }
            }
            final Entry entry = kept.get(key);
            if (entry != null && System.currentTimeMillis() - entry.time < lifetime) {
                return Observable.just(new Reply<>(entry.data, Source.MEMORY));
            }
            Observable<Reply<Object>> loaded = source.map(data -> {
                kept.put(key, new Entry(data, System.currentTimeMillis()));
                return new Reply<Object>(data, Source.CLOUD);
            });
            if (entry != null && useExpiredDataIfLoaderNotAvailable) {
                loaded = loaded.onErrorReturn(error -> new Reply<>(entry.data, Source.MEMORY));
            }
            return loaded;
        });
    }

    private static final class Entry {
        final Object data;
        final long time;

        Entry(Object data, long time) {
            this.data = data;
            this.time = time;
        }
    }

    /** Builder */
    public static final class a {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** useExpiredDataIfLoaderNotAvailable */
        public a a(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        /** persistence: the folder is not used, what is kept stays in memory. */
        public k build(File cacheDirectory) {
            return new k(useExpiredDataIfLoaderNotAvailable);
        }
    }
}
