/*
 * Holds a single stateless instance, reached through getInstance(), that
 * AddressPresenter.loadRegions applies to the region response before it reaches RegionCache.
 */
package com.bratelin.android.mvp.mine.account;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.RegionEntity;

import io.reactivex.functions.Function;

import java.util.List;

// Unwraps the data of a successful response, null otherwise.
final class BaseJsonDataFunction implements Function {
    private static final BaseJsonDataFunction INSTANCE = new BaseJsonDataFunction();

    private BaseJsonDataFunction() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object baseJson) throws Exception {
        // The cast is unchecked: generics are erased, so only the BaseJson type is checked at run
        // time, and any other object throws ClassCastException.
        BaseJson<List<RegionEntity>> json = (BaseJson<List<RegionEntity>>) baseJson;
        if (json.isSuccess()){
            return json.getData();
        }
        return null;
    }
}
