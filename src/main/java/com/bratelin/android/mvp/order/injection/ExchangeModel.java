/*
 * Model for the exchange contract that keeps the repository manager, Gson and Application handed
 * to it by its factory; it adds no request methods of its own and only releases its two references
 * when destroyed.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.mvp.order.contract.ExchangeContract;

public class ExchangeModel extends BaseModel
  implements ExchangeContract.Model
{
  private Gson gson;
  private Application application;

  public ExchangeModel(IRepositoryManager repositoryManager, Gson gson, Application application)
  {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  @Override
  public void onDestroy() {
    // The base class is torn down first; the two fields are cleared afterwards so a destroyed
    // model no longer holds the Application or Gson.
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
