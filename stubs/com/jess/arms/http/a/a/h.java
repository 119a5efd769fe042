/* Stand-in for MVPArms (com.jess.arms, not served): ImageConfigImpl, what the image loader is asked to show and where. */
package com.jess.arms.http.a.a;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Holds only these five options, as public fields; MVPArms' ImageConfigImpl keeps its options
 * private behind getters and carries more of them, such as a cache strategy and a corner radius.
 */
public class h {
    public final String url;
    public final ImageView imageView;
    public final int placeholder;
    public final int errorPic;
    public final BitmapTransformation transformation;

    protected h(a builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.transformation = builder.transformation;
    }

    /** builder */
    public static a k() {
        return new a();
    }

    public static class a {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private BitmapTransformation transformation;

        /** url */
        public a a(String url) {
            this.url = url;
            return this;
        }

        /** imageView */
        public a a(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /** placeholder */
        public a a(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /** errorPic */
        public a b(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /** transformation */
        public a a(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /** build */
        public h a() {
            return new h(this);
        }
    }
}
