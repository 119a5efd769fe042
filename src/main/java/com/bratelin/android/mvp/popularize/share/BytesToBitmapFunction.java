/*
 * Turns the byte array produced by the QR code request into a Bitmap for the map step of
 * SharePresenter.generateQrCode, using one shared instance that holds no state; an empty array
 * yields null instead of being decoded.
 */
package com.bratelin.android.mvp.popularize.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.functions.Function;

final class BytesToBitmapFunction implements Function {
	private static final BytesToBitmapFunction INSTANCE = new BytesToBitmapFunction();

	private BytesToBitmapFunction() {

	}

	public static Function getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object o) throws Exception {
		byte[] bytes = (byte[]) o;
		// Decodes the whole array from offset 0; only a non-empty array reaches the decoder.
		if (bytes.length != 0) {
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		}
		return null;
	}
}
