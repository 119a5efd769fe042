/*
 * The model loads paged dollar records and a BaseJson Boolean flag, while the view only shows the
 * DataBean list.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyDollarEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：美元</p>
 */
public interface DollarContract {

    interface DollarModel extends com.jess.arms.c.c {
        Observable<BaseJson<MyDollarEntity>> loadDollarList(int pageIndex, int pageSize);

        /**
         * No view method in this contract receives this Boolean result.
         */
        Observable<BaseJson<Boolean>> isDollarEnabled();
    }

    interface DollarView extends com.jess.arms.c.e {

        void showDollarList(List<MyDollarEntity.DataBean> data);
    }
}
