/*
 * Pairs View2 callbacks with Model calls that return RxJava Observables of BaseJson payloads.
 */
package com.bratelin.android.mvp.common.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetCloundGoodsList;
import com.bratelin.android.entity.resp.CloundShopGoodsListEntity;
import com.bratelin.android.entity.resp.GoodsClassfyListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 商店的Contract
 */

public interface CloudShopContract {
    interface View2 extends com.jess.arms.c.e {

        /**
         * Takes the same entity type that loadGoodsList wraps.
         */
        void showGoodsList(CloundShopGoodsListEntity goodsList);

        /**
         * Takes an int, while loadGoodsCount emits a boxed Integer; a null payload would throw
         * when unboxed.
         */
        void showCartCount(int count);

        void showProgress();

        void dismissProgress();

        void showCategories(List<GoodsClassfyListEntity> list);
    }


    //Model层定义接口
    interface Model extends com.jess.arms.c.c {

        Observable<BaseJson<Integer>> loadGoodsCount();

        /**
         * Query parameters travel in a REQ_GetCloundGoodsList object.
         */
        Observable<BaseJson<CloundShopGoodsListEntity>> loadGoodsList(REQ_GetCloundGoodsList params);

        /**
         * Emits a list of the same GoodsClassfyListEntity type that showCategories accepts.
         */
        Observable<BaseJson<List<GoodsClassfyListEntity>>> loadCategories();

    }
}
