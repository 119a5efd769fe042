/* Stand-in for MVPArms (com.jess.arms, not served): RepositoryManager: creates each Retrofit service and RxCache provider once and keeps it. */
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> retrofitProvider;
    private Retrofit retrofit;
    private final io.rx_cache2.internal.k rxCache;
    /**
     * Plain maps that never drop an entry, where MVPArms keeps services and caches in size-limited
     * LRU caches.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<Class<?>, Object> caches = new HashMap<>();

    public RepositoryManager(Provider<Retrofit> retrofitProvider, io.rx_cache2.internal.k rxCache) {
        this.retrofitProvider = retrofitProvider;
        this.rxCache = rxCache;
    }

    @Override
    public synchronized <T> T a(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            if (retrofit == null) {
                retrofit = retrofitProvider.get();
            }
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }

    @Override
    public synchronized <T> T b(Class<T> cache) {
        Object instance = caches.get(cache);
        if (instance == null) {
            instance = rxCache.a(cache);
            caches.put(cache, instance);
        }
        return cache.cast(instance);
    }
}
