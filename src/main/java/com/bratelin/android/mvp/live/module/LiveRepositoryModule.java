/*
 * Holds a GoodsPageContract.View2 supplied at construction and exposes it to LiveModelModule;
 * asRepository only returns a MemberShopPresenter as the Model type.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.GoodsPageContract;
import com.bratelin.android.mvp.live.presenter.MemberShopPresenter;

public class LiveRepositoryModule {
  private GoodsPageContract.View2 repository;

  public LiveRepositoryModule(GoodsPageContract.View2 repository){
    this.repository = repository;
  }

  /**
   * Package-private, so only code in this package, such as LiveRepositoryProviderModule, calls it.
   */
  GoodsPageContract.Model asRepository(MemberShopPresenter repository) {
    return repository;
  }

  GoodsPageContract.View2 getRepository(){
    return  repository;
  }

}
