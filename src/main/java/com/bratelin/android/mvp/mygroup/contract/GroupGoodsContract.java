package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetGoodsGroup;
import com.bratelin.android.entity.req.REQ_Save;
import com.bratelin.android.entity.resp.GroupGoodsListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The group's goods: a paged list, adding a SKU to the group cart, and the cart's count.
 */
public interface GroupGoodsContract {
    interface View2 extends IView {
        /** The first page is loading. */
        void showPageLoading();

        void hidePageLoading();

        void showGoodsList(GroupGoodsListEntity goodsList);

        void showGoodsCount(Integer count);
    }

    interface Model extends IModel {
        Observable<BaseJson<GroupGoodsListEntity>> getGoodsList(REQ_GetGoodsGroup request);

        Observable<BaseJson<String>> saveGoods(REQ_Save save);

        Observable<BaseJson<Integer>> getGoodsCount();
    }
}
