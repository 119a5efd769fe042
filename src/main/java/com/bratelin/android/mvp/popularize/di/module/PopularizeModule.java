/*
 * Module holding the view supplied at construction; providePopularizeView hands it out, and
 * providePopularizeModel exposes the remote model as the model interface.
 */
package com.bratelin.android.mvp.popularize.di.module;

import com.bratelin.android.mvp.popularize.contract.PopularizeContract;
import com.bratelin.android.mvp.popularize.model.PopularizeRemoteModel;

public class PopularizeModule {
    private PopularizeContract.PopularizeView view;

    /**
     * 构建PopularizeModule时,将PopularizeContract.PopularizeView的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PopularizeModule(PopularizeContract.PopularizeView view) {
        // There is no null check here; a null view surfaces later as a NullPointerException in
        // PopularizeViewFactory.get.
        this.view = view;
    }

    PopularizeContract.PopularizeView providePopularizeView() {
        return this.view;
    }

    PopularizeContract.PopularizeModel providePopularizeModel(PopularizeRemoteModel remoteModel) {
        return remoteModel;
    }
}
