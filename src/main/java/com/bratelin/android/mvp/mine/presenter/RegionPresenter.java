/*
 * Loads region lists by parent id and submits a chosen region for the region screen. Both calls
 * run the model's Observable on io, deliver on the main thread, bind to the view lifecycle and
 * report errors through an ErrorHandleSubscriber built with errorHandler; only the onNext result
 * is handled here.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.a.c;
import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.RegionEntity;
import com.bratelin.android.mvp.mine.contract.RegionContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RegionPresenter extends BasePresenter<RegionContract.RegionModel, RegionContract.RegionView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c imageLoader;
    private com.jess.arms.b.c appManager;

    public RegionPresenter(RegionContract.RegionModel regionModel, RegionContract.RegionView regionView, RxErrorHandler errorHandler, Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(regionModel, regionView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * reset controls delivery: with true the fetched list goes to showRegionList, and with false
     * the request still runs but its result reaches no view method. The list arrives on its own
     * rather than wrapped in BaseJson, so there is no success flag to check.
     */
    public void loadRegions(boolean reset, String parentId) {
        ((RegionContract.RegionModel)mModel).loadRegionList(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<RegionEntity>>(errorHandler) {
                    public void handleRegionList(@NonNull List<RegionEntity> userInfo) {
                        if (reset) {
                            ((RegionContract.RegionView)mRootView).showRegionList(userInfo);
                        }
                    }

                    @Override
                    public void onNext(@NonNull List<RegionEntity> listBaseJson) {
                        handleRegionList(listBaseJson);
                    }
                });
    }

    /**
     * The map is sent unchanged; the view only hears back through the success message, and a
     * non-success response leads to no view call.
     */
    public void saveRegion(Map<String, Object> map) {
        ((RegionContract.RegionModel)mModel).submitRegion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    public void handleSaveResult(@NonNull BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            ((RegionContract.RegionView)mRootView).showMessage("保存成功");
                        }

                    }

                    @Override
                    public void onNext(@NonNull BaseJson<String> listBaseJson) {
                        handleSaveResult(listBaseJson);
                    }
                });
    }

    /**
     * super.b() runs first and then the fields are cleared; loads started afterwards would pass a
     * null errorHandler.
     */
    @Override
    public void b() {
        super.b();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
