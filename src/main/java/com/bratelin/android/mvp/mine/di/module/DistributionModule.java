/*
 * Dagger module that binds the view given to its constructor. It also exposes a
 * DistributionPresenter under the DistributionContract model interface, so consumers depend on the
 * contract type.
 */
package com.bratelin.android.mvp.mine.di.module;

import com.bratelin.android.mvp.mine.account.DistributionPresenter;
import com.bratelin.android.mvp.mine.contract.DistributionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DistributionModule {
    /**
     * 通过此方法使具体 Model 以契约中的 Model 接口提供
     */
    @Provides
    DistributionContract.DistributionModel adapt(DistributionPresenter model) {
        return model;
    }

    /**
     * Assigned only in the constructor and read by getModule. A null value here makes the view
     * factory throw.
     */
    private DistributionContract.DistributionView  module;


    public DistributionModule(DistributionContract.DistributionView module) {
        this.module = module;
    }

    @Provides
    DistributionContract.DistributionView getModule() {
        return module;
    }

}
