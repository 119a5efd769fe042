/*
 * Two parallel paged loads, one for select goods and one for member shop goods, each paired with a
 * matching view method that takes the unwrapped DataBean list.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;
import com.bratelin.android.entity.resp.SelectGoodsPageListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：选品列表及会员商家商品列表</p>
 */
public interface GoodsListContract {

    interface GoodsListModel extends com.jess.arms.c.c {

        /**
         * Both loads take pageNum and pageSize and differ only in the page entity they return.
         */
        Observable<BaseJson<SelectGoodsPageListEntity>> loadSelectGoods(
                int pageNum, int pageSize);
        Observable<BaseJson<MemberShopGoodsPageListEntity>> loadMemberShopGoods(
                int pageNum, int pageSize);

    }
    interface GoodsListView extends com.jess.arms.c.e {

        /**
         * Besides the list, the view takes isRefresh, hasMore and an int WarningCount, so the
         * caller must supply all three values with each page.
         */
        void showSelectGoods(List<SelectGoodsPageListEntity.DataBean> dataList, boolean isRefresh, boolean hasMore,int WarningCount);
        /**
         * Takes the same extra arguments as showSelectGoods, here for the member shop goods list.
         */
        void showMemberShopGoods(List<MemberShopGoodsPageListEntity.DataBean> dataList, boolean isRefresh, boolean hasMore,int WarningCount);

    }
}
