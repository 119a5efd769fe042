package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.SpareContract;
import com.bratelin.android.mvp.clound.model.SpareModel;

/**
 * Keeps the SpareContract.View2 passed in; toStock returns its SpareModel unchanged, typed as
 * SpareContract.Model.
 */
public class StockModule {
  private SpareContract.View2 service;
  
  public StockModule(SpareContract.View2 view) {
    this.service = view;
  }
  
  SpareContract.Model toStock(SpareModel model) {
    return model;
  }
  
  SpareContract.View2 getStockService() {
    return this.service;
  }
}
