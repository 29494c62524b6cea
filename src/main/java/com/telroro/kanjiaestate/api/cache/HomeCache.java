/*
 * Declares RxCache providers that wrap the project and location requests and keep each result for
 * one day. Each method takes the network observable, a DynamicKey that keeps one cache entry per
 * key, and an EvictProvider that can force a fresh fetch.
 */
package com.telroro.kanjiaestate.api.cache;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * 需要缓存的数据类型
 */
public interface HomeCache {
    /**
     * The Reply wrapper carries the project response along with where it came from, cache or
     * network.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<BaseResponse<GlobalHouseEntity>>> getProject(Observable<BaseResponse<GlobalHouseEntity>> projectResponseObservable , DynamicKey dynamicKey, EvictProvider providerKey);

    /**
     * Cached entries for a key are reused for up to one day unless the EvictProvider asks for
     * eviction.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<LocationEntity>> getLocation(Observable<LocationEntity> locationResponseObservable, DynamicKey dynamicKey, EvictProvider providerKey);

}
