/*
 * Dagger module that serves the RegionView given at construction and exposes an injected
 * RegionListModel as RegionContract.RegionModel, returning the same object.
 */
package com.bratelin.android.mvp.mine.di;

import com.bratelin.android.mvp.mine.account.RegionListModel;
import com.bratelin.android.mvp.mine.contract.RegionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class JobModule {
    /**
     * Fixed by the constructor; JobProviderFactory reads it through getView.
     */
    private RegionContract.RegionView view;

    public JobModule(RegionContract.RegionView view) {
        this.view = view;
    }

    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    public RegionContract.RegionModel adapt(RegionListModel model) {
        return model;
    }

    @Provides
    public RegionContract.RegionView getView() {
        return view;
    }
}
