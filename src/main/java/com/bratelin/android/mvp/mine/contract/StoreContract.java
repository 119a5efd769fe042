/*
 * The model covers store details, paged store goods, goods removal, image upload by imgUrl, goods
 * status changes and the store application. The view has a method for most of these results, plus
 * showMessage for text.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.entity.resp.ShopGoodsPageListEntity;
import com.bratelin.android.entity.resp.UploadEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：商家</p>
 */
public interface StoreContract {

    interface StoreModel extends com.jess.arms.c.c {

        Observable<BaseJson<ShopDetailsEntity>> loadStoreDetails();

        Observable<BaseJson<ShopGoodsPageListEntity>> loadStoreGoods(int pageIndex, int pageSize);

        Observable<BaseJson<String>> removeGoods(String id);

        Observable<BaseJson<UploadEntity>> uploadImage(String imgUrl);

        /**
         * isUp is an int, and showGoodsStatusUpdated receives an id with an int data value.
         */
        Observable<BaseJson<String>> updateGoodsStatus(String id, int isUp);

        Observable<BaseJson<String>> applyStore();
    }

    interface StoreView extends com.jess.arms.c.e {

        void showStoreDetails(ShopDetailsEntity shop);

        /**
         * Carries isRefresh and hasMore but, unlike the goods list view, no warning count.
         */
        void showStoreGoods(List<ShopGoodsPageListEntity.DataBean> dataList, boolean isRefresh, boolean hasMore);

        void showGoodsStatusUpdated(String id, int data);

        /**
         * uploadImage takes only imgUrl, so whoever calls this method must supply field itself.
         */
        void showImageUploaded(UploadEntity data, String field);

        void showMessage(String message);
    }
}
