/*
 * RxCache provider whose loadRegions wraps a region-list Observable and replays the cached list
 * inside a Reply.
 */
package com.bratelin.android.api.cache;

import com.bratelin.android.entity.resp.RegionEntity;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.b;
import io.rx_cache2.h;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface RegionCache {
    /**
     * Cached entries expire after one day, after which the oRegions source is subscribed again.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<List<RegionEntity>>> loadRegions(Observable<List<RegionEntity>> oRegions, b evictProvider, h dynamicKey);
}
