/* Stand-in for MVPArms (com.jess.arms, not served): ImageConfigImpl under its full name, the same configuration with the
 * full names of its builder. */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class ImageConfigImpl extends com.jess.arms.http.a.a.h {
    protected ImageConfigImpl(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only these five setters exist here, fewer than the library builder offers.
     */
    public static class Builder extends com.jess.arms.http.a.a.h.a {
        public Builder url(String url) {
            a(url);
            return this;
        }

        public Builder imageView(ImageView imageView) {
            a(imageView);
            return this;
        }

        public Builder placeholder(int placeholder) {
            a(placeholder);
            return this;
        }

        public Builder errorPic(int errorPic) {
            b(errorPic);
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            a(transformation);
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
