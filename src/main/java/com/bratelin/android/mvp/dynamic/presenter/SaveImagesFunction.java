/*
 * Maps a list of relative image paths to a Boolean. It downloads each path through Glide as a
 * full-size bitmap and inserts it into the MediaStore images collection, and saveImages runs it on
 * the io scheduler.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicListActivity;

import io.reactivex.functions.Function;

import java.util.List;

final class SaveImagesFunction implements Function {

    private final DynamicListActivity activity;

    private SaveImagesFunction(DynamicListActivity activity) {
        this.activity = activity;
    }

    public static Function create(DynamicListActivity activity) {
        return new SaveImagesFunction(activity);
    }

    @Override
    public Object apply(Object o) throws Exception {
        List<String> strings = (List<String>) o;
        for (int i = 0; i < strings.size(); i++) {
            // get() blocks until Glide finishes, so this has to run off the main thread. Each path
            // is appended to ApiConfig.baseUrl.
            Bitmap bitmap = Glide.with(activity)
                    .asBitmap()
                    .load(ApiConfig.baseUrl + strings.get(i))
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "title", "description");

        }
        // Reached only after every image is inserted; an empty list skips the loop and still
        // returns true.
        return true;
    }
}
