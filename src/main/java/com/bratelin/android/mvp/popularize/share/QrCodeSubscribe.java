/*
 * Wraps an asynchronous OkHttp POST in an Observable. On subscribe it sends the text given at
 * creation as JSON to the server's GetQRCode endpoint. It then emits the raw response body bytes
 * once and completes, or passes the IOException on as an error. Because enqueue returns at once,
 * emissions arrive on OkHttp's callback thread, not on the scheduler given to subscribeOn;
 * SharePresenter.generateQrCode chains it with BytesToBitmapFunction.
 */
package com.bratelin.android.mvp.popularize.share;

import com.bratelin.android.common.GlobalConfig;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

final class QrCodeSubscribe implements ObservableOnSubscribe {
	private final SharePresenter presenter;
	private final String url;

	private QrCodeSubscribe(SharePresenter presenter, String url) {
		this.presenter = presenter;
		this.url = url;
	}

	public static ObservableOnSubscribe create(SharePresenter presenter, String url) {
		return new QrCodeSubscribe(presenter, url);
	}

	@Override
	public void subscribe(final ObservableEmitter emitter) throws Exception {
		OkHttpClient client = new OkHttpClient();
		MediaType JSON = MediaType.parse("application/json; charset=utf-8");
		// JSONObject.quote escapes the text and wraps it in quotes, so a text of a"b produces the
		// body {"txt":"a\"b"}.
		Request request = new Request.Builder()
				.url(GlobalConfig.serverUrl + "/GetQRCode/Index")
				.post(RequestBody.create(JSON, "{\"txt\":" + JSONObject.quote(url) + "}"))
				.build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				com.jess.arms.d.d.b(e.getMessage());
				e.printStackTrace();
				emitter.onError(e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// OkHttp calls onResponse for every HTTP status, so the body bytes are emitted
				// whatever the status code; the whole body is read into memory first.
				emitter.onNext(response.body().bytes());
				emitter.onComplete();
			}
		});
	}
}
