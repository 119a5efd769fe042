/*
 * Builds the network observables for the member account screens without subscribing to them: the
 * current balance, a withdrawal request, the paged withdrawal list and the paged balance detail
 * list. Each method gets MemberAccountApi from mRepositoryManager.a and passes Constants.textOne
 * first. The calls that take arguments also pass a HashMap of request fields. Callers pick the
 * threads and subscribe. a() drops the stored Gson and Application after the base class runs.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.api.MemberAccountApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.AccountBalanceListEntity;
import com.bratelin.android.entity.resp.ApplyListEntity;
import com.bratelin.android.entity.resp.MyBalanceEntity;
import com.bratelin.android.mvp.mine.contract.BalanceContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class BalancePresenter extends com.jess.arms.c.a implements BalanceContract.BalanceModel {

    /**
     * Gson实例
     **/
    private Gson gson;
    /**
     * application上下文实例
     **/
    private Application application;

    public BalancePresenter(com.jess.arms.b.f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<MyBalanceEntity>> loadMyBalance(){
        return mRepositoryManager.a(MemberAccountApi.class).getMemberAccountBalance(Constants.textOne);
    }

    @Override
    public Observable<BaseJson<String>> withdraw(double profit) {
        // The amount is boxed as a Double under "profit". No range or sign check is made here, so
        // zero or negative values are sent as given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("profit", profit);

        return mRepositoryManager.a(MemberAccountApi.class)
                .getMemberApply(Constants.textOne, map);
    }

    /**
     * 获取提现列表
     */
    @Override
    public Observable<BaseJson<ApplyListEntity>> loadApplyList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);

        return mRepositoryManager.a(MemberAccountApi.class)
                .getMyMemberApplyList(Constants.textOne, map);
    }

    /**
     * 获取零钱明细数据
     */
    @Override
    public Observable<BaseJson<AccountBalanceListEntity>> loadAccountBalanceList(int type, int page, int pageSize) {
        // The filter sits in a nested map while paging keys stay at the top level. For type 2,
        // page 1, pageSize 20 the shape is {condition={type=2}, page=1, pageSize=20}.
        HashMap<String, Object> map = new HashMap<>();

        HashMap<String, Object> condition = new HashMap<>();
        condition.put("type", type);
        map.put("condition", condition);

        map.put("page", page);
        map.put("pageSize", pageSize);

        return mRepositoryManager.a(MemberAccountApi.class)
                .getMemberAccountBalanceList(Constants.textOne, map);
    }


    @Override
    public void a() {
        // super.a() runs before the two references are dropped.
        super.a();
        this.gson = null;
        this.application = null;
    }


}
