/*
 * Stores an incoming Bitmap in the device's shared image collection through the activity's content
 * resolver, with a fixed title and description, and returns the URI string MediaStore gives back,
 * or null if the insert fails; saveViewAsImage maps its captured bitmap through it.
 */
package com.bratelin.android.mvp.popularize.share;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.bratelin.android.mvp.popularize.ui.activity.PopularizeActivity;

final class SaveImageFunction implements io.reactivex.functions.Function {
	private final PopularizeActivity activity;

	private SaveImageFunction(PopularizeActivity activity) {
		this.activity = activity;
	}

	public static io.reactivex.functions.Function create(PopularizeActivity activity) {
		return new SaveImageFunction(activity);
	}

	@Override
	public Object apply(Object o) throws Exception {
		return MediaStore.Images.Media.insertImage(activity.getContentResolver(), (Bitmap) o, "title", "description");
	}
}
