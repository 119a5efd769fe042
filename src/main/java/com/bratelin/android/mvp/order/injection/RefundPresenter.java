/*
 * Model behind the refund contract. Each method obtains a Retrofit service from the repository
 * manager and returns its Observable without subscribing, so no network work happens until the
 * caller subscribes. Fee lookup and order saving go through RefundOrderApi, while image upload
 * wraps a file as a multipart part and goes through CommonApi. Every call passes Constants.textOne
 * as the first argument.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.RefundOrderApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetRefundFee;
import com.bratelin.android.entity.req.REQ_SaveRefundOrder;
import com.bratelin.android.entity.resp.RefundFeeEntity;
import com.bratelin.android.entity.resp.SaveRefundEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.order.contract.RefundContract;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RefundPresenter extends BaseModel
  implements RefundContract.Model
{
  private Gson gson;
  private Application application;

  public RefundPresenter(IRepositoryManager repositoryManager, Gson gson, Application application)
  {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  @Override
  public Observable<BaseJson<RefundFeeEntity>> fetchRefundFee(REQ_GetRefundFee request)
  {
    // The request object is passed through unchanged; building and validating it is left to the
    // caller.
    return this.mRepositoryManager.obtainRetrofitService(RefundOrderApi.class).getRefundFee(Constants.textOne, request);
  }

  @Override
  public Observable<BaseJson<SaveRefundEntity>> saveRefundOrder(REQ_SaveRefundOrder request) {
    return this.mRepositoryManager.obtainRetrofitService(RefundOrderApi.class).saveRefundOrder(Constants.textOne, request);
  }

  @Override
  public Observable<BaseJson<UploadEntity>> uploadImage(File file) {
    // The whole file becomes the body with a multipart/form-data media type; OkHttp only opens the
    // file when it writes the request, so a missing file fails at that point rather than here.
    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

    // The form field is named "type" and the filename is the file's last path segment, e.g. a file
    // at /sdcard/a.jpg is sent with filename a.jpg.
    MultipartBody.Part part = MultipartBody.Part.createFormData("type", file.getName(), requestBody);
    return this.mRepositoryManager.obtainRetrofitService(CommonApi.class).uploadImage(Constants.textOne, part);
  }

  @Override
  public void onDestroy() {
    // Base teardown first, then the Gson and Application references are released.
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
