/* Stand-in for MVPArms (com.jess.arms, not served): ImageLoader under its full name, the same loader. */
package com.jess.arms.http.imageloader;

import android.content.Context;

public class ImageLoader extends com.jess.arms.http.a.c {
    public void loadImage(Context context, com.jess.arms.http.a.a.h config) {
        a(context, config);
    }
}
