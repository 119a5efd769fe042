/* Stand-in for MVPArms (com.jess.arms, not served): AppComponent under its full name, the same component with the full
 * names its callers use. */
package com.jess.arms.di.component;

import com.jess.arms.http.imageloader.ImageLoader;

public interface AppComponent extends com.jess.arms.a.a.a {
    default ImageLoader imageLoader() {
        return e();
    }
}
