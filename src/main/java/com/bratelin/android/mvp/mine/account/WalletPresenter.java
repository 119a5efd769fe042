/*
 * Gathers three member account calls on MemberAccountApi. transferDollar sends an amount string to
 * setPayMemberAmount, loadBalance calls getPayMemberAmount and loadCommission calls
 * getMySumRebate, each with Constants.textOne first.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.bratelin.android.api.MemberAccountApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.mine.contract.WalletContract;

import io.reactivex.Observable;

public class WalletPresenter extends com.jess.arms.c.a implements WalletContract.WalletModel {
    private Gson gson;
    private Application application;

    public WalletPresenter(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    /**
     * 转让美元
     */
    @Override
    public Observable<BaseJson<String>> transferDollar(String amount) {
        // The amount is sent exactly as given, with no parsing or range check here, so the caller
        // decides its format, for example "10.50".
        MemberAccountApi accountApi = mRepositoryManager.a(MemberAccountApi.class);
        return accountApi.setPayMemberAmount(Constants.textOne, amount);
    }

    /**
     * 查询余额
     */
    @Override
    public Observable<BaseJson<Double>> loadBalance() {
        // Each method looks up MemberAccountApi afresh, and nothing is kept between the balance
        // and commission calls.
        MemberAccountApi accountApi = mRepositoryManager.a(MemberAccountApi.class);
        return accountApi.getPayMemberAmount(Constants.textOne);
    }

    /**
     * 查询佣金
     */
    @Override
    public Observable<BaseJson<Double>> loadCommission() {
        MemberAccountApi accountApi = mRepositoryManager.a(MemberAccountApi.class);
        return accountApi.getMySumRebate(Constants.textOne);
    }
}
