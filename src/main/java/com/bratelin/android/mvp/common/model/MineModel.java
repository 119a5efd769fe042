/*
 * Model for FlagContract that fetches the user profile and two lists of flag counts through
 * UserApi, obtaining the Retrofit service from the repository manager on every call. Each method
 * returns an Observable without subscribing and passes Constants.textOne as the first argument.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.common.Constants;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.FlagCountEntity;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.common.contract.FlagContract;

import io.reactivex.Observable;

import java.util.List;

public class MineModel extends BaseModel implements FlagContract.Model {
    private Gson gson;
    private Application application;

    public MineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }



    @Override
    public void onDestroy() {
        // Runs base teardown, then nulls the stored Gson and Application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 获取个人信息
     */
    @Override
    public Observable<BaseJson<UserEntity>> loadUser() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo(Constants.textOne);

    }

    @Override
    public Observable<BaseJson<List<FlagCountEntity>>> loadFlagCounts() {
        // Calls getMySellFlagCount, while loadFlagList below calls getMyBuyFlagCount; both return
        // the same List<FlagCountEntity> shape, so only the service method tells them apart.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMySellFlagCount(Constants.textOne);
    }

    @Override
    public Observable<BaseJson<List<FlagCountEntity>>> loadFlagList() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMyBuyFlagCount(Constants.textOne);
    }
}
