/*
 * Pairs the View2 callbacks for goods detail data with the Model calls that fetch and store it.
 * Every Model method returns an RxJava Observable of a BaseJson-wrapped result, and View2 receives
 * the detail, a count, an error text or a save result. DaggerGoodsDetailComponent supplies both
 * through ListCacheModule's providers to ProductPresenterFactory.
 */
package com.bratelin.android.mvp.clound.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_Save;
import com.bratelin.android.entity.resp.GoodsDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public interface GoodsDetailContract {
    interface View2 extends com.jess.arms.c.e {
        void showGoodsDetail(GoodsDetailEntity goodsDetail);
        void showCount(int count);
        void showError(String errStr);
        void showSaveResult(String result);

    }


    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<GoodsDetailEntity>> getGoodsDetail(HashMap<String,String> map);
        /**
         * submitGoods and saveGoods take the same REQ_Save request; submitGoodsParams instead
         * sends a loose String-to-Object map.
         */
        Observable<BaseJson<String>> submitGoods(REQ_Save params);
        Observable<BaseJson<String>> saveGoods(REQ_Save params);
        Observable<BaseJson<Integer>> getGoodsCount();
        Observable<BaseJson<String>> submitGoodsParams(HashMap<String,Object> params);
    }
}
