/* Stand-in for MVPArms (com.jess.arms, not served): GlideImageConfig, the older name of ImageConfigImpl; its builder is
 * ImageConfigImpl's. */
package com.jess.arms.http.imageloader.glide;

public final class GlideImageConfig extends ImageConfigImpl {
    private GlideImageConfig(Builder builder) {
        super(builder);
    }
}
