/*
 * Presenter over StubContract that only stores the collaborators passed to its constructor and
 * releases them in b(); it starts no requests of its own.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.StubContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CloudPresenter extends com.jess.arms.c.b<StubContract.Model, StubContract.View2> {
  private Application application;
  
  private com.jess.arms.b.c appManager;
  
  private com.jess.arms.http.a.c imageLoader;
  
  private RxErrorHandler errorHandler;
  
  public CloudPresenter(StubContract.Model model, StubContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
    // The model and view go to the base class; the other four collaborators are kept in this
    // class's fields.
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }
  
  @Override
  public void b() {
    super.b();
    // Runs after super.b() and drops this presenter's references to the error handler, app
    // manager, image loader and Application.
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
