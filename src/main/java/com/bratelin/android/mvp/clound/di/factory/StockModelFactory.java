/*
 * Wires SpareContract.Model for injection; since StockModule.toStock returns its argument
 * unchanged, the value handed out is exactly the SpareModel that modelProvider yields.
 */
package com.bratelin.android.mvp.clound.di.factory;

import com.bratelin.android.mvp.clound.contract.SpareContract;
import com.bratelin.android.mvp.clound.model.SpareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SpareContract.Model by taking a new SpareModel from modelProvider on each get() and
 * passing it through StockModule.toStock.
 */
public final class StockModelFactory implements Factory<SpareContract.Model> {
  private final StockModule module;
  
  private final Provider<SpareModel> modelProvider;
  
  public StockModelFactory(StockModule module, Provider<SpareModel> modelProvider) {
    // These assert checks run only with -ea; without it a null module or provider is stored and
    // fails with NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<SpareContract.Model> create(StockModule module, Provider<SpareModel> modelProvider) {
    return new StockModelFactory(module, modelProvider);
  }
  
  public SpareContract.Model provideStockModel() {
    // Throws NullPointerException with this message if modelProvider returns null.
    return Preconditions.checkNotNull(this.module.toStock(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public SpareContract.Model get() {
    return provideStockModel();
  }
}
