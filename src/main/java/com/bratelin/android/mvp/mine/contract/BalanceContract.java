/*
 * The model loads a balance summary, paged balance records filtered by an int type, and paged
 * apply records, and it submits a withdrawal amount. The view shows each list or summary and
 * receives separate refresh-state calls.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.AccountBalanceListEntity;
import com.bratelin.android.entity.resp.ApplyListEntity;
import com.bratelin.android.entity.resp.MyBalanceEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：余额</p>
 */
public interface BalanceContract {

    interface BalanceModel extends com.jess.arms.c.c {

        Observable<BaseJson<MyBalanceEntity>> loadMyBalance();

        /**
         * pageIndex and pageSize select the page; type is passed through as an int filter whose
         * values this contract does not define.
         */
        Observable<BaseJson<AccountBalanceListEntity>> loadAccountBalanceList(int pageIndex, int pageSize, int type);

        /**
         * Same paging pair as the balance list, but with no type filter.
         */
        Observable<BaseJson<ApplyListEntity>> loadApplyList(int pageIndex, int pageSize);

        Observable<BaseJson<String>> withdraw(double money);
    }

    interface BalanceView extends com.jess.arms.c.e {

        void showMyBalance(MyBalanceEntity entity);

        /**
         * Both list callbacks take the DataBean list plus an isRefresh flag, and both lists are
         * unwrapped from their page entity first.
         */
        void showAccountBalanceList(List<AccountBalanceListEntity.DataBean> dataList, boolean isRefresh);

        void showApplyList(List<ApplyListEntity.DataBean> dataList, boolean isRefresh);

        /**
         * setRefreshing takes a flag while finishRefresh takes none, so the caller drives the
         * refresh indicator explicitly through both.
         */
        void setRefreshing(boolean enable);

        void finishRefresh();
    }
}
