/*
 * Defines a paged goods query: the model fetches one page by type and page number, and the view
 * receives that page's DataBean list rather than the whole response.
 */
package com.bratelin.android.mvp.live.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsPageContract{
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<MemberShopGoodsPageListEntity>> getGoodsPage(int type,int pageNum);
    }

    interface View2 extends com.jess.arms.c.e {
        void showGoodsPage(List<MemberShopGoodsPageListEntity.DataBean> list);
    }




}
