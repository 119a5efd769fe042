/*
 * Loads the address list for its view. requestAddressList asks the model for the list and brackets
 * the request with mRootView.b() and mRootView.c(). It ties the request to the view through
 * LifecycleUtils.bindLifecycle and hands the data of a successful response to showAddressList.
 * Stream errors go to the RxErrorHandler kept from construction. b() releases that handler and the
 * other held references after the superclass teardown has run.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.mvp.mine.contract.AddressContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddressPresenter extends com.jess.arms.c.b<AddressContract.AddressModel, AddressContract.AddressView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;
    public AddressPresenter(AddressContract.AddressModel model, AddressContract.AddressView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler=errorHandler;
        this.application=application;
        this.imageLoader=imageLoader;
        this.appManager=appManager;
    }

    @Override
    public void b() {
        super.b();
        // The fields are cleared only after super.b() has run. A requestAddressList call made
        // after this point would build its ErrorHandleSubscriber with a null errorHandler.
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }

    public void requestAddressList(){
        // The request runs on the io scheduler and results arrive on the main thread. doFinally
        // runs after completion, error or disposal, so mRootView.c() follows mRootView.b() in every case.
        mModel.loadAddressList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // This runs when the chain is subscribed, before the model's request begins,
                    // so b() always comes before the matching c() in doFinally.
                    mRootView.b();})
                .doFinally(() ->{
                    mRootView.c();})
                .compose(LifecycleUtils.<BaseJson<List<AddressEntity>>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AddressEntity>>>(errorHandler){
                    @Override
                    public void onNext(@NonNull BaseJson<List<AddressEntity>> codeBaseJson) {
                        // A response whose isSuccess() is false is dropped here without any view
                        // call. Only stream errors reach errorHandler through the subscriber.
                        if (codeBaseJson.isSuccess()) {
                            mRootView.showAddressList(codeBaseJson.getData());
                        }
                    }
                });

    }
}
