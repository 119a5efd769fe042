/*
 * Holds the ShopCartContract.View2 given at construction for getProductService; toProduct returns
 * its ShopCartCloudModel argument as-is, typed as ShopCartContract.Model.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.ShopCartContract;
import com.bratelin.android.mvp.clound.model.ShopCartCloudModel;

public class ProductModule {
  private ShopCartContract.View2 service;
  
  public ProductModule(ShopCartContract.View2 view) {
    this.service = view;
  }
  
  ShopCartContract.Model toProduct(ShopCartCloudModel model) {
    return model;
  }
  
  ShopCartContract.View2 getProductService() {
    return this.service;
  }
}
