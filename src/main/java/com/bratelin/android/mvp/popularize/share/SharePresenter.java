/*
 * Drives the popularize share screen: it loads the poster URL and then shop details, requests a QR
 * code image, uploads a chosen image, saves or shares a captured layout and opens the image
 * picker. Each network chain works on the io scheduler, delivers on the main thread, is bound to
 * the view's lifecycle through LifecycleUtils and sends errors to the injected RxErrorHandler. The
 * package's helper classes receive the presenter itself and reach the model and view through its
 * package-private getters. loadShopDetails runs only after a successful poster URL response, and a
 * successful upload triggers fetchPopularizeInfo.
 */
package com.bratelin.android.mvp.popularize.share;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.popularize.contract.PopularizeContract;
import com.bratelin.android.mvp.popularize.ui.activity.PopularizeActivity;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.MiscUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SharePresenter extends BasePresenter<PopularizeContract.PopularizeModel, PopularizeContract.PopularizeView> {
	/**
	 * Injected collaborators; b() sets all four to null.
	 */
	private RxErrorHandler errorHandler;
	private Application application;
	private AppManager appManager;
	private ImageLoader imageLoader;

	public SharePresenter(PopularizeContract.PopularizeModel model, PopularizeContract.PopularizeView rootView,
	                      RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
		super(model, rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	// model and view access for the helper classes of this package
	PopularizeContract.PopularizeModel getModel() {
		return mModel;
	}

	PopularizeContract.PopularizeView getRootView() {
		return mRootView;
	}

	/**
	 * UNSPECIFIED specs let the layout take its full wanted size instead of one bounded by a
	 * parent; it is then laid out at the origin. The cache is copied before being disabled,
	 * because disabling the drawing cache releases the cached bitmap.
	 */
	public Bitmap viewToBitmap(ViewGroup layout) {
		layout.setDrawingCacheEnabled(true);
		//整个View的大小 参数是左上角 和右下角的坐标
		layout.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
				.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
		layout.setDrawingCacheEnabled(false);
		return bitmap;
	}

	/**
	 * Sends the bitmap as an image message with a 150 by 150 PNG thumbnail; isTimeLine true posts
	 * to the timeline scene and false to a chat session. The original bitmap is recycled once the
	 * thumbnail is scaled from it, so callers must not draw it afterwards.
	 */
	public void shareImageToWeChat(Context context, Bitmap bitmap, boolean isTimeLine) {
		WXImageObject imageObject = new WXImageObject(bitmap);
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imageObject;
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
		bitmap.recycle();
		msg.thumbData = MiscUtils.toPngBytes(thumbBmp, true);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = MiscUtils.appendTimestamp("img");
		req.message = msg;
		req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
		iwxapi.sendReq(req);
	}

	/**
	 * Behind the read permission check, starts an image picker whose result returns to the
	 * activity's onActivityResult with the given requestCode.
	 */
	public void pickImageFromGallery(PopularizeActivity activity, int requestCode) {
		PermissionUtil.c(new PermissionUtil.RequestPermission() {
			// 已授权
			@Override
			public void a() {
				//打开图库
				Intent intent = new Intent(Intent.ACTION_PICK, null);
				intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				// The ACTION_PICK given to the constructor is always replaced: below API 19 by
				// ACTION_GET_CONTENT, otherwise by ACTION_OPEN_DOCUMENT, which exists only from
				// API 19.
				if (Build.VERSION.SDK_INT < 19) {
					intent.setAction(Intent.ACTION_GET_CONTENT);
				} else {
					intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
				}
				activity.startActivityForResult(intent, requestCode);
			}

			// 未授权
			@Override
			public void b() {
				mRootView.showMessage("请给予读取文件权限");
			}
		}, new RxPermissions(activity), errorHandler);
	}

	/**
	 * After the permission check, captures the layout as a bitmap, inserts it into the image store
	 * and shows the save success message.
	 */
	public void saveViewAsImage(PopularizeActivity activity, ViewGroup layout) {
		PermissionUtil.c(new PermissionUtil.RequestPermission() {
			// 已授权
			@Override
			public void a() {
				// viewToBitmap runs at once on the calling thread, because just takes a ready
				// value; only the MediaStore insert runs on the io scheduler.
				Observable.just(viewToBitmap(layout))
						.map(SaveImageFunction.create(activity))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.compose(LifecycleUtils.<String>bindLifecycle(mRootView))
						.subscribe(ShowSaveSuccessConsumer.create(SharePresenter.this));

			}

			// 未授权
			@Override
			public void b() {
				mRootView.showMessage("请给予读取文件权限");
			}
		}, new RxPermissions(activity), errorHandler);
	}

	/**
	 * 获取二维码图片
	 *
	 * @param extra 二维码内容
	 */
	public void generateQrCode(String extra) {
		// The HTTP call runs inside OkHttp, so the bytes and their decoding to a Bitmap happen on
		// OkHttp's thread until observeOn moves onNext to the main thread.
		Observable.create(QrCodeSubscribe.create(SharePresenter.this, extra))
				.map(BytesToBitmapFunction.getInstance())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LifecycleUtils.<Bitmap>bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<Bitmap>(errorHandler) {
					@Override
					public void onNext(@NonNull Bitmap bitmap) {
						if (bitmap != null) {
							mRootView.showPoster(bitmap);
						}
					}
				});
	}

	/**
	 * Besides the base class's b(), drops the four injected references; any method here called
	 * afterwards passes a null errorHandler on.
	 */
	@Override
	public void b() {
		super.b();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * Posts the server file path returned by an upload through the model's uploadImageUrl, on the
	 * io scheduler, with errors sent to the error handler.
	 */
	public void fetchPopularizeInfo(String url) {
		mModel.uploadImageUrl(url)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
					@Override
					public void onNext(@NonNull BaseJson<String> stringResp) {

					}
				});
	}

	public void uploadQrImage(String path) {
		// The mapped item is ignored: CreateFileFunction returns the File for the path it
		// captured, which here is the same path.
		Observable.just(path)
				.map(CreateFileFunction.create(path))
				.flatMap(UploadFileFunction.create(SharePresenter.this))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(ShowUploadLoadingConsumer.create(SharePresenter.this))
				.doFinally(HideUploadLoadingAction.create(SharePresenter.this))
				.compose(LifecycleUtils.<BaseJson<UploadEntity>>bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<UploadEntity>>(errorHandler) {
					@Override
					public void onNext(BaseJson<UploadEntity> uploadEntity) {
						// An unsuccessful response or one without data ends here without any
						// message; otherwise the server path is forwarded first, then the view
						// receives the result with the local path and a success message.
						if (!uploadEntity.isSuccess() || uploadEntity.getData() == null) {
							return;
						}
						fetchPopularizeInfo(uploadEntity.getData().getFilePath());
						mRootView.showUploadResult(uploadEntity.getData(), path);
						mRootView.showMessage("上传成功");
					}
				});
	}


	/**
	 * call interface of loading poster url, then shop details on success
	 */
	public void loadQrCodeUrl() {
		mModel.getPosterUrl()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(ShowLoadingConsumer.create(SharePresenter.this))
				.doFinally(HideLoadingAction.create(SharePresenter.this))
				.compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
					@Override
					public void onNext(@NonNull BaseJson<String> resp) {
						// Shop details load only after the poster URL succeeds. A failed response
						// calls showNoShop instead.
						if (resp.isSuccess()) {
							mRootView.showImageUrl(resp.getData());
							loadShopDetails();
						} else {
							mRootView.showNoShop();
						}
					}

				});
	}

	/**
	 * call interface of loading shop details
	 */
	public void loadShopDetails() {
		mModel.getShopDetails()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LifecycleUtils.<BaseJson<ShopDetailsEntity>>bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<ShopDetailsEntity>>(errorHandler) {
					@Override
					public void onNext(@NonNull BaseJson<ShopDetailsEntity> resp) {
						// Details are shown only for a successful response with non-null data;
						// anything else leaves the view unchanged, and errors go to the error
						// handler.
						if (!resp.isSuccess() || resp.getData() == null) {
							return;
						}
						mRootView.showShopDetails(resp.getData());
					}

				});
	}
}
