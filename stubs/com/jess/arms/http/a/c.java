/* Stand-in for MVPArms (com.jess.arms, not served): ImageLoader, which shows an image from its URL in a view through Glide. */
package com.jess.arms.http.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.a.a.h;

public class c {
    /** loadImage */
    public void a(Context context, h config) {
        RequestOptions options = new RequestOptions();
        if (config.placeholder != 0) {
            options = options.placeholder(config.placeholder);
        }
        if (config.errorPic != 0) {
            options = options.error(config.errorPic);
        }
        if (config.transformation != null) {
            options = options.transform(config.transformation);
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(config.url).apply(options);
        request.into(config.imageView);
    }
}
